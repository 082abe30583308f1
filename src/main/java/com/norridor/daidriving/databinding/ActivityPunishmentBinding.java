/*
 * Binds the activity_punishment layout, whose root is a LinearLayout, to two child LinearLayouts.
 * inflate builds the tree and passes it to bind. bind finds both children by id before
 * constructing the binding and throws a NullPointerException naming the first id it cannot find.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ActivityPunishmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPunishment1;

  @NonNull
  public final LinearLayout llPunishmentTest;

  /**
   * Private. bind is the only caller and passes both children only after confirming each is
   * non-null.
   */
  private ActivityPunishmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPunishment1, @NonNull LinearLayout llPunishmentTest) {
    this.rootView = rootView;
    this.llPunishment1 = llPunishment1;
    this.llPunishmentTest = llPunishmentTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunishmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the layout root. When attachToParent is
    // true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_punishment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunishmentBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // id records the lookup in progress, so leaving the block early carries the missing id to the
    // error path.
    missingId: {
      id = R.id.llPunishment_1;
      LinearLayout llPunishment1 = rootView.findViewById(id);
      if (llPunishment1 == null) {
        break missingId;
      }

      id = R.id.llPunishment_test;
      LinearLayout llPunishmentTest = rootView.findViewById(id);
      if (llPunishmentTest == null) {
        break missingId;
      }

      // Both views were found. The cast requires the given root to be a LinearLayout.
      return new ActivityPunishmentBinding((LinearLayout) rootView, llPunishment1, llPunishmentTest);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
