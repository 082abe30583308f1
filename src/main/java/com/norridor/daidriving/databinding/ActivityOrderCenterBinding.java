/*
 * Binds the order-center layout, a LinearLayout root with one LinearLayout and three TextViews
 * under it, to typed fields. inflate builds the tree and passes it to bind. bind looks the four
 * views up in order and constructs the binding only when all of them exist, so the fields are
 * never null. A missing view ends in a NullPointerException that names its ID.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ActivityOrderCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderCDate;

  @NonNull
  public final TextView tvOrderCDate;

  @NonNull
  public final TextView tvOrderCMonth;

  @NonNull
  public final TextView tvOrderCTotal;

  private ActivityOrderCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderCDate, @NonNull TextView tvOrderCDate,
      @NonNull TextView tvOrderCMonth, @NonNull TextView tvOrderCTotal) {
    this.rootView = rootView;
    this.llOrderCDate = llOrderCDate;
    this.tvOrderCDate = tvOrderCDate;
    this.tvOrderCMonth = tvOrderCMonth;
    this.tvOrderCTotal = tvOrderCTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so that combination needs a non-null parent;
    // when it is false, parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_order_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCenterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups run in field order. With llOrderC_date present but tvOrderC_month absent, two
      // lookups succeed, id is left at R.id.tvOrderC_month, and that name is reported.
      id = R.id.llOrderC_date;
      LinearLayout llOrderCDate = rootView.findViewById(id);
      if (llOrderCDate == null) {
        break missingId;
      }

      id = R.id.tvOrderC_date;
      TextView tvOrderCDate = rootView.findViewById(id);
      if (tvOrderCDate == null) {
        break missingId;
      }

      id = R.id.tvOrderC_month;
      TextView tvOrderCMonth = rootView.findViewById(id);
      if (tvOrderCMonth == null) {
        break missingId;
      }

      id = R.id.tvOrderC_total;
      TextView tvOrderCTotal = rootView.findViewById(id);
      if (tvOrderCTotal == null) {
        break missingId;
      }

      // Casting to LinearLayout checks the root's own type; the root is not looked up by ID, so
      // only its class matters.
      return new ActivityOrderCenterBinding((LinearLayout) rootView, llOrderCDate, tvOrderCDate,
          tvOrderCMonth, tvOrderCTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
