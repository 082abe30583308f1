/*
 * Holds typed references to four views of R.layout.activity_order_report_details: a button, a text
 * input, an image and a RecyclerView. inflate builds the tree and passes it to bind. bind looks up
 * the four views in field order and only then calls the private constructor, so every public field
 * is non-null. A missing view stops the lookups and throws a NullPointerException that names its
 * id.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ActivityOrderReportDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btOrderRSubmit;

  @NonNull
  public final EditText etOrderRContent;

  @NonNull
  public final ImageView ivOrderRImage;

  /**
   * Only the view is exposed. No adapter or layout manager is set here, so the caller must supply
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView rvReportName;

  private ActivityOrderReportDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btOrderRSubmit, @NonNull EditText etOrderRContent,
      @NonNull ImageView ivOrderRImage, @NonNull RecyclerView rvReportName) {
    this.rootView = rootView;
    this.btOrderRSubmit = btOrderRSubmit;
    this.etOrderRContent = etOrderRContent;
    this.ivOrderRImage = ivOrderRImage;
    this.rvReportName = rvReportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here too the parent only shapes layout params during inflation. Attaching, when asked for,
    // is a separate addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReportDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btOrderR_submit;
      AppCompatButton btOrderRSubmit = rootView.findViewById(id);
      if (btOrderRSubmit == null) {
        break missingId;
      }

      id = R.id.etOrderR_content;
      EditText etOrderRContent = rootView.findViewById(id);
      if (etOrderRContent == null) {
        break missingId;
      }

      id = R.id.ivOrderR_image;
      ImageView ivOrderRImage = rootView.findViewById(id);
      if (ivOrderRImage == null) {
        break missingId;
      }

      id = R.id.rvReport_name;
      RecyclerView rvReportName = rootView.findViewById(id);
      if (rvReportName == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type makes this cast throw ClassCastException
      // after all four views were found.
      return new ActivityOrderReportDetailsBinding((LinearLayout) rootView, btOrderRSubmit,
          etOrderRContent, ivOrderRImage, rvReportName);
    }
    // Example: if the tree lacks ivOrderR_image, the third lookup breaks out and rvReport_name is
    // never searched. The message then carries the full resource name of ivOrderR_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
