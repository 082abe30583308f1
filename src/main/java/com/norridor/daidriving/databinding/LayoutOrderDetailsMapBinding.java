/*
 * Wraps layout_order_details_map; the holder keeps only its root LinearLayout and no references to
 * children. bind does no ID lookups, just a null check and a cast, so getRoot is the only view it
 * gives access to.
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

public final class LayoutOrderDetailsMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutOrderDetailsMapBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_details_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailsMapBinding bind(@NonNull View rootView) {
    // With no children to search, a null root is the only failure checked here; the cast below
    // throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutOrderDetailsMapBinding((LinearLayout) rootView);
  }
}
