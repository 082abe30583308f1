/*
 * Binds the item_punishment layout, a LinearLayout root with one nested LinearLayout and five text
 * views, into a holder with final fields. Both inflate overloads build the tree and pass its root
 * to bind. bind searches for the children in field order and stops at the first absent one,
 * throwing a NullPointerException that names its resource. A holder is returned only when all six
 * were found.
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

public final class ItemPunishmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by lookup rather than by casting the root, so a missing llRewardI_top id makes bind
   * fail.
   */
  @NonNull
  public final LinearLayout llRewardITop;

  @NonNull
  public final TextView tvPunishmentComplain;

  @NonNull
  public final TextView tvPunishmentNoComplain;

  @NonNull
  public final TextView tvPunishmentTag;

  @NonNull
  public final TextView tvPunishmentTime;

  @NonNull
  public final TextView tvPunishmentTitle;

  private ItemPunishmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRewardITop, @NonNull TextView tvPunishmentComplain,
      @NonNull TextView tvPunishmentNoComplain, @NonNull TextView tvPunishmentTag,
      @NonNull TextView tvPunishmentTime, @NonNull TextView tvPunishmentTitle) {
    this.rootView = rootView;
    this.llRewardITop = llRewardITop;
    this.tvPunishmentComplain = tvPunishmentComplain;
    this.tvPunishmentNoComplain = tvPunishmentNoComplain;
    this.tvPunishmentTag = tvPunishmentTag;
    this.tvPunishmentTime = tvPunishmentTime;
    this.tvPunishmentTitle = tvPunishmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes do not become layout params until
   * some container adds it.
   */
  @NonNull
  public static ItemPunishmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; the view is added in the next step and only on
    // request.
    View root = inflater.inflate(R.layout.item_punishment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunishmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first; if it is missing, the block exits here and the remaining five views are
      // never searched.
      id = R.id.llRewardI_top;
      LinearLayout llRewardITop = rootView.findViewById(id);
      if (llRewardITop == null) {
        break missingId;
      }

      id = R.id.tvPunishment_complain;
      // The assignment also throws ClassCastException if a view with this id exists but is not a
      // TextView.
      TextView tvPunishmentComplain = rootView.findViewById(id);
      if (tvPunishmentComplain == null) {
        break missingId;
      }

      id = R.id.tvPunishment_noComplain;
      TextView tvPunishmentNoComplain = rootView.findViewById(id);
      if (tvPunishmentNoComplain == null) {
        break missingId;
      }

      id = R.id.tvPunishment_tag;
      TextView tvPunishmentTag = rootView.findViewById(id);
      if (tvPunishmentTag == null) {
        break missingId;
      }

      id = R.id.tvPunishment_time;
      TextView tvPunishmentTime = rootView.findViewById(id);
      if (tvPunishmentTime == null) {
        break missingId;
      }

      id = R.id.tvPunishment_title;
      TextView tvPunishmentTitle = rootView.findViewById(id);
      if (tvPunishmentTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new ItemPunishmentBinding((LinearLayout) rootView, llRewardITop, tvPunishmentComplain,
          tvPunishmentNoComplain, tvPunishmentTag, tvPunishmentTime, tvPunishmentTitle);
    }
    // id still holds the failed lookup, for example the tag id when the container and both
    // complain views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
