/*
 * Binds the item_reward_invite layout to typed fields for a LinearLayout and four TextViews under
 * a LinearLayout root. Callers get an instance from inflate, which builds the tree, or from bind
 * when the tree already exists. Both paths end in bind, which resolves all five ids before
 * constructing the holder. The holder keeps no other state, so one instance stays tied to one view
 * tree.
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

public final class ItemRewardInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRewardITop;

  @NonNull
  public final TextView tvRewardIContent;

  @NonNull
  public final TextView tvRewardIState;

  @NonNull
  public final TextView tvRewardITime;

  @NonNull
  public final TextView tvRewardITitle;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private ItemRewardInviteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRewardITop, @NonNull TextView tvRewardIContent,
      @NonNull TextView tvRewardIState, @NonNull TextView tvRewardITime,
      @NonNull TextView tvRewardITitle) {
    this.rootView = rootView;
    this.llRewardITop = llRewardITop;
    this.tvRewardIContent = tvRewardIContent;
    this.tvRewardIState = tvRewardIState;
    this.tvRewardITime = tvRewardITime;
    this.tvRewardITitle = tvRewardITitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater size the root for that
    // parent without adding it twice, since the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_reward_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardInviteBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // With five lookups, a missing tvRewardI_time means the three views already found are
    // discarded. id still holds R.id.tvRewardI_time when the break jumps to the throw below.
    missingId: {
      id = R.id.llRewardI_top;
      LinearLayout llRewardITop = rootView.findViewById(id);
      if (llRewardITop == null) {
        break missingId;
      }

      id = R.id.tvRewardI_content;
      TextView tvRewardIContent = rootView.findViewById(id);
      if (tvRewardIContent == null) {
        break missingId;
      }

      id = R.id.tvRewardI_state;
      TextView tvRewardIState = rootView.findViewById(id);
      if (tvRewardIState == null) {
        break missingId;
      }

      id = R.id.tvRewardI_time;
      TextView tvRewardITime = rootView.findViewById(id);
      if (tvRewardITime == null) {
        break missingId;
      }

      id = R.id.tvRewardI_title;
      TextView tvRewardITitle = rootView.findViewById(id);
      if (tvRewardITitle == null) {
        break missingId;
      }

      return new ItemRewardInviteBinding((LinearLayout) rootView, llRewardITop, tvRewardIContent,
          tvRewardIState, tvRewardITime, tvRewardITitle);
    }
    // getResourceName turns the integer id into its package:type/name form so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
