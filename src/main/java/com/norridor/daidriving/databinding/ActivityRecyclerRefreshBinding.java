/*
 * Holds the root LinearLayout of the activity_recycler_refresh layout and nothing else. Inflating
 * and binding differ only in whether the tree is created here or passed in; both paths end in the
 * same null check and cast.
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

public final class ActivityRecyclerRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRecyclerRefreshBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView below does that, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_recycler_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerRefreshBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null root gives a NullPointerException with message rootView
    // instead of failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Since no children are required, binding succeeds for any LinearLayout, whatever it contains.
    return new ActivityRecyclerRefreshBinding((LinearLayout) rootView);
  }
}
