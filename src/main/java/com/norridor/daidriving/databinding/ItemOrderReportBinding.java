/*
 * Binds the item_order_report layout, an image view and two text views under a LinearLayout root,
 * into a holder with final fields. The inflate overloads create the tree, optionally add it to a
 * parent, and pass the root to bind. bind checks image, content and title in that order and throws
 * a NullPointerException naming the first one absent.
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

public final class ItemOrderReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderRImage;

  @NonNull
  public final TextView tvOrderRContent;

  @NonNull
  public final TextView tvOrderRTitle;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ItemOrderReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrderRImage,
      @NonNull TextView tvOrderRContent, @NonNull TextView tvOrderRTitle) {
    this.rootView = rootView;
    this.ivOrderRImage = ivOrderRImage;
    this.tvOrderRContent = tvOrderRContent;
    this.tvOrderRTitle = tvOrderRTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attachment happens in the next step and only when
    // requested.
    View root = inflater.inflate(R.layout.item_order_report, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if the image and any text view are all missing, only the image id
      // appears in the error.
      id = R.id.ivOrderR_image;
      ImageView ivOrderRImage = rootView.findViewById(id);
      if (ivOrderRImage == null) {
        break missingId;
      }

      id = R.id.tvOrderR_content;
      TextView tvOrderRContent = rootView.findViewById(id);
      if (tvOrderRContent == null) {
        break missingId;
      }

      id = R.id.tvOrderR_title;
      TextView tvOrderRTitle = rootView.findViewById(id);
      if (tvOrderRTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemOrderReportBinding((LinearLayout) rootView, ivOrderRImage, tvOrderRContent,
          tvOrderRTitle);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
