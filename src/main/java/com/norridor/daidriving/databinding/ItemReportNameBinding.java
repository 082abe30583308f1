/*
 * Binds the item_report_name layout, an image view, a nested LinearLayout and a text view under a
 * LinearLayout root, into a holder with final fields. The inflate overloads create the tree,
 * optionally add it to a parent, and hand the root to bind. bind checks image, container and name
 * in that order and throws a NullPointerException naming the first one absent.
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

public final class ItemReportNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReportChoose;

  @NonNull
  public final LinearLayout llReportName;

  @NonNull
  public final TextView tvReportName;

  private ItemReportNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReportChoose,
      @NonNull LinearLayout llReportName, @NonNull TextView tvReportName) {
    this.rootView = rootView;
    this.ivReportChoose = ivReportChoose;
    this.llReportName = llReportName;
    this.tvReportName = tvReportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attaching is requested; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_report_name, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so when this view and the name view are both absent, only this id appears
      // in the error.
      id = R.id.ivReport_choose;
      ImageView ivReportChoose = rootView.findViewById(id);
      if (ivReportChoose == null) {
        break missingId;
      }

      id = R.id.llReport_name;
      LinearLayout llReportName = rootView.findViewById(id);
      if (llReportName == null) {
        break missingId;
      }

      id = R.id.tvReport_name;
      TextView tvReportName = rootView.findViewById(id);
      if (tvReportName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemReportNameBinding((LinearLayout) rootView, ivReportChoose, llReportName,
          tvReportName);
    }
    // Only a break reaches this point, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
