/*
 * Wraps layout_line_bg and exposes its root LinearLayout and the single child with ID bg_line.
 * Inflation always goes through bind, which returns a holder only when that child is found.
 * Otherwise bind throws a NullPointerException that names the ID.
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

public final class LayoutLineBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgLine;

  private LayoutLineBgBinding(@NonNull LinearLayout rootView, @NonNull View bgLine) {
    this.rootView = rootView;
    this.bgLine = bgLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that when asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_line_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineBgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.bg_line;
      // bgLine is typed as a plain View, so a view of any class with this ID is accepted; the
      // search covers the root and its descendants.
      View bgLine = rootView.findViewById(id);
      if (bgLine == null) {
        break missingId;
      }

      return new LayoutLineBgBinding((LinearLayout) rootView, bgLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
