/*
 * Binds the item_reward_event layout, whose root is a ConstraintLayout, to typed fields for one
 * LinearLayout and four TextViews. inflate creates the tree and hands its root to bind. bind looks
 * up the five children in a fixed order and either builds an immutable holder or throws a
 * NullPointerException naming the first absent id. After that, the public fields and getRoot give
 * direct access with no further lookups.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ItemRewardEventBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRewardEJinDu;

  @NonNull
  public final TextView tvRewardEContent;

  @NonNull
  public final TextView tvRewardEDan;

  @NonNull
  public final TextView tvRewardEState;

  @NonNull
  public final TextView tvRewardETitle;

  private ItemRewardEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRewardEJinDu, @NonNull TextView tvRewardEContent,
      @NonNull TextView tvRewardEDan, @NonNull TextView tvRewardEState,
      @NonNull TextView tvRewardETitle) {
    this.rootView = rootView;
    this.llRewardEJinDu = llRewardEJinDu;
    this.tvRewardEContent = tvRewardEContent;
    this.tvRewardEDan = tvRewardEDan;
    this.tvRewardEState = tvRewardEState;
    this.tvRewardETitle = tvRewardETitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached anywhere and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater never attaches. The explicit addView does
    // it instead, which needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_reward_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardEventBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // Lookups run from llRewardE_jin_du to tvRewardE_title. findViewById searches the root and all
    // its descendants, so a child nested at any depth is found.
    missingId: {
      id = R.id.llRewardE_jin_du;
      LinearLayout llRewardEJinDu = rootView.findViewById(id);
      if (llRewardEJinDu == null) {
        break missingId;
      }

      id = R.id.tvRewardE_content;
      TextView tvRewardEContent = rootView.findViewById(id);
      if (tvRewardEContent == null) {
        break missingId;
      }

      id = R.id.tvRewardE_dan;
      TextView tvRewardEDan = rootView.findViewById(id);
      if (tvRewardEDan == null) {
        break missingId;
      }

      id = R.id.tvRewardE_state;
      TextView tvRewardEState = rootView.findViewById(id);
      if (tvRewardEState == null) {
        break missingId;
      }

      id = R.id.tvRewardE_title;
      TextView tvRewardETitle = rootView.findViewById(id);
      if (tvRewardETitle == null) {
        break missingId;
      }

      return new ItemRewardEventBinding((ConstraintLayout) rootView, llRewardEJinDu,
          tvRewardEContent, tvRewardEDan, tvRewardEState, tvRewardETitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
