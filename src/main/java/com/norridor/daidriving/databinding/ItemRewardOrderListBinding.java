/*
 * Binds the item_reward_order_list layout to typed fields for an ImageView, a LinearLayout and
 * five TextViews under a LinearLayout root. inflate constructs the tree and passes its root to
 * bind. bind resolves the seven ids in order and either returns a fully populated immutable holder
 * or throws for the first id it cannot find. The llRewardOTop field uses R.id.llRewardO_top, the
 * same id that ItemRewardOrderBinding looks up, so both layouts declare a view with that id.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ItemRewardOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRewardLNext;

  @NonNull
  public final LinearLayout llRewardOTop;

  @NonNull
  public final TextView tvRewardLEnd;

  @NonNull
  public final TextView tvRewardLPrice;

  @NonNull
  public final TextView tvRewardLStart;

  @NonNull
  public final TextView tvRewardLState;

  @NonNull
  public final TextView tvRewardLTime;

  /**
   * Private, so the only instances are those that bind builds after every lookup has passed.
   */
  private ItemRewardOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRewardLNext, @NonNull LinearLayout llRewardOTop,
      @NonNull TextView tvRewardLEnd, @NonNull TextView tvRewardLPrice,
      @NonNull TextView tvRewardLStart, @NonNull TextView tvRewardLState,
      @NonNull TextView tvRewardLTime) {
    this.rootView = rootView;
    this.ivRewardLNext = ivRewardLNext;
    this.llRewardOTop = llRewardOTop;
    this.tvRewardLEnd = tvRewardLEnd;
    this.tvRewardLPrice = tvRewardLPrice;
    this.tvRewardLStart = tvRewardLStart;
    this.tvRewardLState = tvRewardLState;
    this.tvRewardLTime = tvRewardLTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is told not to attach. The explicit
    // addView attaches, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_reward_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardOrderListBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // Seven lookups run in field order. If tvRewardL_price is missing, the ImageView, the
    // LinearLayout and tvRewardL_end have already been found, and id holds R.id.tvRewardL_price
    // when control leaves the block.
    missingId: {
      id = R.id.ivRewardL_next;
      ImageView ivRewardLNext = rootView.findViewById(id);
      if (ivRewardLNext == null) {
        break missingId;
      }

      id = R.id.llRewardO_top;
      LinearLayout llRewardOTop = rootView.findViewById(id);
      if (llRewardOTop == null) {
        break missingId;
      }

      id = R.id.tvRewardL_end;
      TextView tvRewardLEnd = rootView.findViewById(id);
      if (tvRewardLEnd == null) {
        break missingId;
      }

      id = R.id.tvRewardL_price;
      TextView tvRewardLPrice = rootView.findViewById(id);
      if (tvRewardLPrice == null) {
        break missingId;
      }

      id = R.id.tvRewardL_start;
      TextView tvRewardLStart = rootView.findViewById(id);
      if (tvRewardLStart == null) {
        break missingId;
      }

      id = R.id.tvRewardL_state;
      TextView tvRewardLState = rootView.findViewById(id);
      if (tvRewardLState == null) {
        break missingId;
      }

      id = R.id.tvRewardL_time;
      TextView tvRewardLTime = rootView.findViewById(id);
      if (tvRewardLTime == null) {
        break missingId;
      }

      return new ItemRewardOrderListBinding((LinearLayout) rootView, ivRewardLNext, llRewardOTop,
          tvRewardLEnd, tvRewardLPrice, tvRewardLStart, tvRewardLState, tvRewardLTime);
    }
    // Resources.getResourceName gives the full resource name, so the message reads as a resource
    // reference rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
