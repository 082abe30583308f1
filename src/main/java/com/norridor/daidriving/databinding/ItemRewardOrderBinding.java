/*
 * Binds the item_reward_order layout to typed fields for one LinearLayout and seven TextViews
 * beneath a LinearLayout root. inflate builds the tree and delegates to bind, which checks all
 * eight ids one after another and builds the holder only when every one resolves. The first
 * failing id stops the search and becomes the exception message, so no partly filled instance can
 * exist. The fields are final and public, so callers use them directly.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ItemRewardOrderBinding implements ViewBinding {
  /**
   * Kept private behind getRoot and assigned once from the view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRewardOTop;

  @NonNull
  public final TextView tvRewardOContent;

  @NonNull
  public final TextView tvRewardOCount;

  @NonNull
  public final TextView tvRewardONumber;

  @NonNull
  public final TextView tvRewardOState;

  @NonNull
  public final TextView tvRewardOTime;

  @NonNull
  public final TextView tvRewardOTitle;

  @NonNull
  public final TextView tvRewardOTotal;

  /**
   * Argument order must match the call in bind. The seven TextView parameters share a type, so
   * swapping two would compile and silently mislabel them.
   */
  private ItemRewardOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRewardOTop, @NonNull TextView tvRewardOContent,
      @NonNull TextView tvRewardOCount, @NonNull TextView tvRewardONumber,
      @NonNull TextView tvRewardOState, @NonNull TextView tvRewardOTime,
      @NonNull TextView tvRewardOTitle, @NonNull TextView tvRewardOTotal) {
    this.rootView = rootView;
    this.llRewardOTop = llRewardOTop;
    this.tvRewardOContent = tvRewardOContent;
    this.tvRewardOCount = tvRewardOCount;
    this.tvRewardONumber = tvRewardONumber;
    this.tvRewardOState = tvRewardOState;
    this.tvRewardOTime = tvRewardOTime;
    this.tvRewardOTitle = tvRewardOTitle;
    this.tvRewardOTotal = tvRewardOTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_reward_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardOrderBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // Lookups follow field order, from llRewardO_top to tvRewardO_total. If only tvRewardO_total
    // is missing, seven views are found first and the error still names tvRewardO_total.
    missingId: {
      id = R.id.llRewardO_top;
      LinearLayout llRewardOTop = rootView.findViewById(id);
      if (llRewardOTop == null) {
        break missingId;
      }

      id = R.id.tvRewardO_content;
      TextView tvRewardOContent = rootView.findViewById(id);
      if (tvRewardOContent == null) {
        break missingId;
      }

      id = R.id.tvRewardO_count;
      TextView tvRewardOCount = rootView.findViewById(id);
      if (tvRewardOCount == null) {
        break missingId;
      }

      id = R.id.tvRewardO_number;
      TextView tvRewardONumber = rootView.findViewById(id);
      if (tvRewardONumber == null) {
        break missingId;
      }

      id = R.id.tvRewardO_state;
      TextView tvRewardOState = rootView.findViewById(id);
      if (tvRewardOState == null) {
        break missingId;
      }

      id = R.id.tvRewardO_time;
      TextView tvRewardOTime = rootView.findViewById(id);
      if (tvRewardOTime == null) {
        break missingId;
      }

      id = R.id.tvRewardO_title;
      TextView tvRewardOTitle = rootView.findViewById(id);
      if (tvRewardOTitle == null) {
        break missingId;
      }

      id = R.id.tvRewardO_total;
      TextView tvRewardOTotal = rootView.findViewById(id);
      if (tvRewardOTotal == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the root itself to be a
      // LinearLayout.
      return new ItemRewardOrderBinding((LinearLayout) rootView, llRewardOTop, tvRewardOContent,
          tvRewardOCount, tvRewardONumber, tvRewardOState, tvRewardOTime, tvRewardOTitle,
          tvRewardOTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
