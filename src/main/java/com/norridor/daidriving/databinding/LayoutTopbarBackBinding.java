/*
 * Gives typed access to the top bar in layout_topbar_back: left and right images, centre and right
 * texts, a left container, and the root LinearLayout. bind walks the IDs in a fixed order and
 * reuses the root for llTop. It builds one holder once every child is found; the first missing ID
 * becomes a NullPointerException with its resource name. Both inflate overloads finish by calling
 * bind on the new tree.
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

public final class LayoutTopbarBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  /**
   * Same object that getRoot returns, because bind stores the cast root here.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopLeft;

  @NonNull
  public final TextView tvTopCenter;

  @NonNull
  public final TextView tvTopRight;

  /**
   * bind passes the same reference as rootView and llTop, so the holder has two names for one
   * view.
   */
  private LayoutTopbarBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopLeft,
      @NonNull ImageView ivTopRight, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTopLeft, @NonNull TextView tvTopCenter,
      @NonNull TextView tvTopRight) {
    this.rootView = rootView;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.llTop = llTop;
    this.llTopLeft = llTopLeft;
    this.tvTopCenter = tvTopCenter;
    this.tvTopRight = tvTopRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_topbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopbarBackBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.iv_top_left;
      ImageView ivTopLeft = rootView.findViewById(id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      ImageView ivTopRight = rootView.findViewById(id);
      if (ivTopRight == null) {
        break missingId;
      }

      // Not searched, so no break can happen here, and id keeps R.id.iv_top_right until
      // ll_top_left is tried.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.ll_top_left;
      // The LinearLayout type is enforced only by the cast on assignment, which throws
      // ClassCastException for a view of another class with this ID.
      LinearLayout llTopLeft = rootView.findViewById(id);
      if (llTopLeft == null) {
        break missingId;
      }

      id = R.id.tv_top_center;
      TextView tvTopCenter = rootView.findViewById(id);
      if (tvTopCenter == null) {
        break missingId;
      }

      id = R.id.tv_top_right;
      TextView tvTopRight = rootView.findViewById(id);
      if (tvTopRight == null) {
        break missingId;
      }

      return new LayoutTopbarBackBinding((LinearLayout) rootView, ivTopLeft, ivTopRight, llTop,
          llTopLeft, tvTopCenter, tvTopRight);
    }
    // Reached only through a break, with id set to the failed lookup, such as R.id.tv_top_right
    // when only that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
