/*
 * Gives typed access to the root of the safety education layout and to nothing else. No child
 * views are bound, so bind needs no id lookups and only checks the root for null and casts it.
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

public final class ActivitySafetyEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root is the single field, so getRoot is all this binding offers.
   */
  private ActivitySafetyEducationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_safety_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyEducationBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard against null here. Casting null to LinearLayout
    // succeeds in Java, so without it a binding with a null root could be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivitySafetyEducationBinding((LinearLayout) rootView);
  }
}
