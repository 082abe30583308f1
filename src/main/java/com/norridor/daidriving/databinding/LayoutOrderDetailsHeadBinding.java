/*
 * Exposes the header views of layout_order_details_head: two images, the customer phone text, and
 * the root LinearLayout under two names. Inflation always passes through bind, which looks up each
 * child by ID in turn and records the ID being tried. A missing view therefore produces a
 * NullPointerException naming exactly that ID. On success the views are stored in the final fields
 * of a single holder.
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

public final class LayoutOrderDetailsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderDMessage;

  @NonNull
  public final ImageView ivOrderDPhoneCall;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching by ID.
   */
  @NonNull
  public final LinearLayout llOrderDCustomerInformation;

  @NonNull
  public final TextView tvOrderDCustomerPhone;

  private LayoutOrderDetailsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderDMessage, @NonNull ImageView ivOrderDPhoneCall,
      @NonNull LinearLayout llOrderDCustomerInformation, @NonNull TextView tvOrderDCustomerPhone) {
    this.rootView = rootView;
    this.ivOrderDMessage = ivOrderDMessage;
    this.ivOrderDPhoneCall = ivOrderDPhoneCall;
    this.llOrderDCustomerInformation = llOrderDCustomerInformation;
    this.tvOrderDCustomerPhone = tvOrderDCustomerPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here and addView below, parent only supplies layout parameters unless
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_order_details_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailsHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.ivOrderD_message;
      ImageView ivOrderDMessage = rootView.findViewById(id);
      if (ivOrderDMessage == null) {
        break missingId;
      }

      id = R.id.ivOrderD_phone_call;
      ImageView ivOrderDPhoneCall = rootView.findViewById(id);
      if (ivOrderDPhoneCall == null) {
        break missingId;
      }

      // This field gets no lookup and no null check, so it can never be reported missing; id stays
      // at R.id.ivOrderD_phone_call until the next lookup.
      LinearLayout llOrderDCustomerInformation = (LinearLayout) rootView;

      id = R.id.tvOrderD_customer_phone;
      TextView tvOrderDCustomerPhone = rootView.findViewById(id);
      if (tvOrderDCustomerPhone == null) {
        break missingId;
      }

      return new LayoutOrderDetailsHeadBinding((LinearLayout) rootView, ivOrderDMessage,
          ivOrderDPhoneCall, llOrderDCustomerInformation, tvOrderDCustomerPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
