/*
 * Binds R.layout.activity_order_report_list, exposing a RecyclerView and three TextViews for
 * start, end and time. Control runs from inflate to bind to the private constructor. bind is the
 * only place views are looked up, in the order RecyclerView, end, start, time, and a missing one
 * throws a NullPointerException naming its id.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ActivityOrderReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the text fields, it is non-null once an instance exists. Nothing here sets its adapter or
   * content.
   */
  @NonNull
  public final RecyclerView rvOrderReport;

  @NonNull
  public final TextView tvOrderREnd;

  @NonNull
  public final TextView tvOrderRStart;

  @NonNull
  public final TextView tvOrderRTime;

  private ActivityOrderReportListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrderReport, @NonNull TextView tvOrderREnd,
      @NonNull TextView tvOrderRStart, @NonNull TextView tvOrderRTime) {
    this.rootView = rootView;
    this.rvOrderReport = rvOrderReport;
    this.tvOrderREnd = tvOrderREnd;
    this.tvOrderRStart = tvOrderRStart;
    this.tvOrderRTime = tvOrderRTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_order_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReportListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // The first lookup that returns null ends the block and leaves id pointing at that view, so
    // the code after the block can name it.
    missingId: {
      id = R.id.rvOrder_report;
      RecyclerView rvOrderReport = rootView.findViewById(id);
      if (rvOrderReport == null) {
        break missingId;
      }

      id = R.id.tvOrderR_end;
      TextView tvOrderREnd = rootView.findViewById(id);
      if (tvOrderREnd == null) {
        break missingId;
      }

      id = R.id.tvOrderR_start;
      TextView tvOrderRStart = rootView.findViewById(id);
      if (tvOrderRStart == null) {
        break missingId;
      }

      id = R.id.tvOrderR_time;
      TextView tvOrderRTime = rootView.findViewById(id);
      if (tvOrderRTime == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; the root must also be a LinearLayout
      // for the cast to succeed.
      return new ActivityOrderReportListBinding((LinearLayout) rootView, rvOrderReport, tvOrderREnd,
          tvOrderRStart, tvOrderRTime);
    }
    // Example: a tree with rvOrder_report and tvOrderR_end but no tvOrderR_start breaks at the
    // third lookup. tvOrderR_time is never checked, and only tvOrderR_start is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
