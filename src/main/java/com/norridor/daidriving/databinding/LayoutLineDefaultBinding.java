/*
 * Gives typed access to layout_line_default: its root LinearLayout and the child with ID
 * bg_line_default. Every inflate call ends in bind. bind either finds that child and builds a
 * holder with final fields, or throws a NullPointerException carrying the ID's resource name.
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

public final class LayoutLineDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgLineDefault;

  /**
   * Private, so the only way in is through bind after the child lookup has succeeded; both
   * arguments are then non-null.
   */
  private LayoutLineDefaultBinding(@NonNull LinearLayout rootView, @NonNull View bgLineDefault) {
    this.rootView = rootView;
    this.bgLineDefault = bgLineDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_line_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.bg_line_default;
      View bgLineDefault = rootView.findViewById(id);
      if (bgLineDefault == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, whatever the child
      // lookup found.
      return new LayoutLineDefaultBinding((LinearLayout) rootView, bgLineDefault);
    }
    // R.id.bg_line_default is the only ID this method ever tries, so it is always the one named
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
