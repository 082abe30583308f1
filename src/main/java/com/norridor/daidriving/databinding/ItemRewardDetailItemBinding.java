/*
 * Binds the item_reward_detail_item layout to typed fields for one ImageView and two TextViews.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each child by
 * id and stores them with the root in an immutable holder, or throws naming the first child it
 * could not find. Callers then read the public fields, and getRoot returns the root that bind
 * received.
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

public final class ItemRewardDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRewardDStatus;

  @NonNull
  public final TextView tvRewardDName;

  @NonNull
  public final TextView tvRewardDStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemRewardDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRewardDStatus, @NonNull TextView tvRewardDName,
      @NonNull TextView tvRewardDStatus) {
    this.rootView = rootView;
    this.ivRewardDStatus = ivRewardDStatus;
    this.tvRewardDName = tvRewardDName;
    this.tvRewardDStatus = tvRewardDStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params. Attaching always
    // happens in the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reward_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardDetailItemBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // If tvRewardD_name is absent, the break leaves id set to that constant, so the message names
    // it even though ivRewardD_status was found.
    missingId: {
      id = R.id.ivRewardD_status;
      ImageView ivRewardDStatus = rootView.findViewById(id);
      if (ivRewardDStatus == null) {
        break missingId;
      }

      id = R.id.tvRewardD_name;
      TextView tvRewardDName = rootView.findViewById(id);
      if (tvRewardDName == null) {
        break missingId;
      }

      id = R.id.tvRewardD_status;
      TextView tvRewardDStatus = rootView.findViewById(id);
      if (tvRewardDStatus == null) {
        break missingId;
      }

      return new ItemRewardDetailItemBinding((LinearLayout) rootView, ivRewardDStatus,
          tvRewardDName, tvRewardDStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
