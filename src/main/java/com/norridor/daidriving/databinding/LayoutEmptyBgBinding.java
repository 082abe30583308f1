/*
 * Holds typed references to the views of layout_empty_bg, so callers do not have to look them up.
 * Either inflate overload builds the view tree and passes it to bind. bind finds the image and
 * text children by ID, reuses the root as llEmptyBg, and returns one holder with final fields. A
 * missing child stops it with an exception that names the child's ID.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class LayoutEmptyBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyBg;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llEmptyBg;

  @NonNull
  public final TextView tvEmptyBg;

  private LayoutEmptyBgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyBg,
      @NonNull LinearLayout llEmptyBg, @NonNull TextView tvEmptyBg) {
    this.rootView = rootView;
    this.ivEmptyBg = ivEmptyBg;
    this.llEmptyBg = llEmptyBg;
    this.tvEmptyBg = tvEmptyBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; attaching happens only
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.ivEmpty_bg;
      ImageView ivEmptyBg = rootView.findViewById(id);
      if (ivEmptyBg == null) {
        break missingId;
      }

      LinearLayout llEmptyBg = (LinearLayout) rootView;

      id = R.id.tvEmpty_bg;
      TextView tvEmptyBg = rootView.findViewById(id);
      if (tvEmptyBg == null) {
        break missingId;
      }

      return new LayoutEmptyBgBinding((LinearLayout) rootView, ivEmptyBg, llEmptyBg, tvEmptyBg);
    }
    // id still holds the ID whose lookup returned null, for example R.id.tvEmpty_bg when the image
    // was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
