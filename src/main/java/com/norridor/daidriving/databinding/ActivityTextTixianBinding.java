/*
 * Wraps the root of the activity_text_tixian layout with no child references. inflate builds the
 * tree, and bind only rejects null and casts the root to LinearLayout.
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

public final class ActivityTextTixianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the one reference that getRoot later returns.
   */
  private ActivityTextTixianBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_text_tixian, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextTixianBinding bind(@NonNull View rootView) {
    // Explicit guard, since the cast on the next line would let a null root through unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTextTixianBinding((LinearLayout) rootView);
  }
}
