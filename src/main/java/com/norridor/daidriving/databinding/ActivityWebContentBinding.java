/*
 * Wraps the activity_web_content layout, whose root is a LinearLayout with no child views bound by
 * id, so the binding holds only that root.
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

public final class ActivityWebContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityWebContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebContentBinding bind(@NonNull View rootView) {
    // With no child lookups here that would fail on a null view, the null check is done
    // explicitly. It runs before the cast to LinearLayout, which throws ClassCastException for any
    // other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWebContentBinding((LinearLayout) rootView);
  }
}
