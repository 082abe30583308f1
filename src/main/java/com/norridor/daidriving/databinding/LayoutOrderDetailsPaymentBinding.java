/*
 * Binds the payment section of layout_order_details_payment: a status image, status and income
 * texts, a payment-process text and two LinearLayouts. Both inflate overloads build a view tree
 * and call bind. bind resolves each child by ID in field order and records the ID before each
 * search. If every lookup succeeds it returns one holder with final fields; the first null result
 * ends the labeled block and throws a NullPointerException naming that ID.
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

public final class LayoutOrderDetailsPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderDOrderStatus;

  /**
   * Unlike llOrderDPaymentMoney, this LinearLayout is a child found by ID under the root.
   */
  @NonNull
  public final LinearLayout llOrderDPaymentIncome;

  /**
   * Points to the root view itself, not a child, because bind assigns the cast rootView here.
   */
  @NonNull
  public final LinearLayout llOrderDPaymentMoney;

  @NonNull
  public final TextView tvOrderDIncomeDetails;

  @NonNull
  public final TextView tvOrderDIncomeMoney;

  @NonNull
  public final TextView tvOrderDOrderStatus;

  @NonNull
  public final TextView tvOrderDPaymentProcess;

  private LayoutOrderDetailsPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderDOrderStatus, @NonNull LinearLayout llOrderDPaymentIncome,
      @NonNull LinearLayout llOrderDPaymentMoney, @NonNull TextView tvOrderDIncomeDetails,
      @NonNull TextView tvOrderDIncomeMoney, @NonNull TextView tvOrderDOrderStatus,
      @NonNull TextView tvOrderDPaymentProcess) {
    this.rootView = rootView;
    this.ivOrderDOrderStatus = ivOrderDOrderStatus;
    this.llOrderDPaymentIncome = llOrderDPaymentIncome;
    this.llOrderDPaymentMoney = llOrderDPaymentMoney;
    this.tvOrderDIncomeDetails = tvOrderDIncomeDetails;
    this.tvOrderDIncomeMoney = tvOrderDIncomeMoney;
    this.tvOrderDOrderStatus = tvOrderDOrderStatus;
    this.tvOrderDPaymentProcess = tvOrderDPaymentProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_details_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailsPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.ivOrderD_order_status;
      ImageView ivOrderDOrderStatus = rootView.findViewById(id);
      if (ivOrderDOrderStatus == null) {
        break missingId;
      }

      id = R.id.llOrderD_payment_income;
      // The result is cast to LinearLayout on assignment, so a view of another class with this ID
      // fails with ClassCastException instead of the missing-view message.
      LinearLayout llOrderDPaymentIncome = rootView.findViewById(id);
      if (llOrderDPaymentIncome == null) {
        break missingId;
      }

      // Taken from the root without a search, so it needs no null check, and id still holds
      // R.id.llOrderD_payment_income at this point.
      LinearLayout llOrderDPaymentMoney = (LinearLayout) rootView;

      id = R.id.tvOrderD_income_details;
      TextView tvOrderDIncomeDetails = rootView.findViewById(id);
      if (tvOrderDIncomeDetails == null) {
        break missingId;
      }

      id = R.id.tvOrderD_income_money;
      TextView tvOrderDIncomeMoney = rootView.findViewById(id);
      if (tvOrderDIncomeMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderD_order_status;
      TextView tvOrderDOrderStatus = rootView.findViewById(id);
      if (tvOrderDOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderD_payment_process;
      TextView tvOrderDPaymentProcess = rootView.findViewById(id);
      if (tvOrderDPaymentProcess == null) {
        break missingId;
      }

      return new LayoutOrderDetailsPaymentBinding((LinearLayout) rootView, ivOrderDOrderStatus,
          llOrderDPaymentIncome, llOrderDPaymentMoney, tvOrderDIncomeDetails, tvOrderDIncomeMoney,
          tvOrderDOrderStatus, tvOrderDPaymentProcess);
    }
    // For example, if every view except tvOrderD_payment_process exists, id equals
    // R.id.tvOrderD_payment_process when the block breaks, and that name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
