/*
 * Wraps the activity_recycler_list layout, whose root is a LinearLayout, and exposes only that
 * root, because no child views are bound. inflate builds the tree and bind stores it after a null
 * check.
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

public final class ActivityRecyclerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRecyclerListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerListBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the @NonNull annotation, so a null argument fails with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ids are looked up, so any LinearLayout is accepted; a view of another type throws
    // ClassCastException here.
    return new ActivityRecyclerListBinding((LinearLayout) rootView);
  }
}
