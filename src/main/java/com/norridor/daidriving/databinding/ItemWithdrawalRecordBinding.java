/*
 * Binds the item_withdrawal_record layout to typed fields for an ImageView and five TextViews
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind checks the
 * six ids in sequence and returns a holder only if all are present, otherwise throwing a
 * NullPointerException that names the first missing one. The resulting object holds only final
 * view references, so it neither changes nor reads view state on its own.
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

public final class ItemWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWithdrawalNext;

  @NonNull
  public final TextView tvWithdrawalMoney;

  @NonNull
  public final TextView tvWithdrawalMonth;

  @NonNull
  public final TextView tvWithdrawalState;

  @NonNull
  public final TextView tvWithdrawalTime;

  @NonNull
  public final TextView tvWithdrawalTitle;

  /**
   * Private. bind is the sole caller and passes views already checked for null, in the same order
   * as the fields.
   */
  private ItemWithdrawalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWithdrawalNext, @NonNull TextView tvWithdrawalMoney,
      @NonNull TextView tvWithdrawalMonth, @NonNull TextView tvWithdrawalState,
      @NonNull TextView tvWithdrawalTime, @NonNull TextView tvWithdrawalTitle) {
    this.rootView = rootView;
    this.ivWithdrawalNext = ivWithdrawalNext;
    this.tvWithdrawalMoney = tvWithdrawalMoney;
    this.tvWithdrawalMonth = tvWithdrawalMonth;
    this.tvWithdrawalState = tvWithdrawalState;
    this.tvWithdrawalTime = tvWithdrawalTime;
    this.tvWithdrawalTitle = tvWithdrawalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while false keeps it from attaching.
    // The addView below attaches instead and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalRecordBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // Lookups run from ivWithdrawal_next to tvWithdrawal_title. If both tvWithdrawal_month and
    // tvWithdrawal_time are missing, only tvWithdrawal_month is reported because the break happens
    // there first.
    missingId: {
      id = R.id.ivWithdrawal_next;
      ImageView ivWithdrawalNext = rootView.findViewById(id);
      if (ivWithdrawalNext == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal_money;
      TextView tvWithdrawalMoney = rootView.findViewById(id);
      if (tvWithdrawalMoney == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal_month;
      TextView tvWithdrawalMonth = rootView.findViewById(id);
      if (tvWithdrawalMonth == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal_state;
      TextView tvWithdrawalState = rootView.findViewById(id);
      if (tvWithdrawalState == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal_time;
      TextView tvWithdrawalTime = rootView.findViewById(id);
      if (tvWithdrawalTime == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal_title;
      TextView tvWithdrawalTitle = rootView.findViewById(id);
      if (tvWithdrawalTitle == null) {
        break missingId;
      }

      return new ItemWithdrawalRecordBinding((LinearLayout) rootView, ivWithdrawalNext,
          tvWithdrawalMoney, tvWithdrawalMonth, tvWithdrawalState, tvWithdrawalTime,
          tvWithdrawalTitle);
    }
    // getResourceName gives the readable resource name for id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
