/*
 * Gives typed references to the seven views of the activity_withdrawal layout under a LinearLayout
 * root, including a CursorEndEditText from the huibase library. inflate inflates the layout and
 * passes the root to bind. bind looks each view up by id in a fixed order and constructs the
 * binding only when every one is present; otherwise it throws naming the first missing id.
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
import com.norridor.huibase.Utils.EditUtils.CursorEndEditText;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CursorEndEditText, so bind casts the view found under etWithdrawal_money to that
   * class; a view of another class there throws ClassCastException.
   */
  @NonNull
  public final CursorEndEditText etWithdrawalMoney;

  @NonNull
  public final ImageView ivWithdrawalClear;

  @NonNull
  public final LinearLayout llWithdrawalAccount;

  @NonNull
  public final TextView tvWithdrawalAll;

  @NonNull
  public final TextView tvWithdrawalBalance;

  @NonNull
  public final TextView tvWithdrawalName;

  @NonNull
  public final TextView tvWithdrawalSubmit;

  /**
   * Private, so instances come only from bind, after all seven lookups returned non-null views.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull CursorEndEditText etWithdrawalMoney, @NonNull ImageView ivWithdrawalClear,
      @NonNull LinearLayout llWithdrawalAccount, @NonNull TextView tvWithdrawalAll,
      @NonNull TextView tvWithdrawalBalance, @NonNull TextView tvWithdrawalName,
      @NonNull TextView tvWithdrawalSubmit) {
    this.rootView = rootView;
    this.etWithdrawalMoney = etWithdrawalMoney;
    this.ivWithdrawalClear = ivWithdrawalClear;
    this.llWithdrawalAccount = llWithdrawalAccount;
    this.tvWithdrawalAll = tvWithdrawalAll;
    this.tvWithdrawalBalance = tvWithdrawalBalance;
    this.tvWithdrawalName = tvWithdrawalName;
    this.tvWithdrawalSubmit = tvWithdrawalSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of inflate with no parent and no attaching, which leaves it to the caller to
    // decide where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself; the parent, if any, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block, so the return below is skipped and the method ends
    // at the throw.
    missingId: {
      // Setting id before each lookup keeps the failing id available after the break. If
      // ivWithdrawal_clear were absent, id would hold it and the five views after it would not be
      // checked.
      id = R.id.etWithdrawal_money;
      CursorEndEditText etWithdrawalMoney = rootView.findViewById(id);
      if (etWithdrawalMoney == null) {
        break missingId;
      }

      id = R.id.ivWithdrawal_clear;
      ImageView ivWithdrawalClear = rootView.findViewById(id);
      if (ivWithdrawalClear == null) {
        break missingId;
      }

      id = R.id.llWithdrawal_account;
      LinearLayout llWithdrawalAccount = rootView.findViewById(id);
      if (llWithdrawalAccount == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal_all;
      TextView tvWithdrawalAll = rootView.findViewById(id);
      if (tvWithdrawalAll == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal_balance;
      TextView tvWithdrawalBalance = rootView.findViewById(id);
      if (tvWithdrawalBalance == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal_name;
      TextView tvWithdrawalName = rootView.findViewById(id);
      if (tvWithdrawalName == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal_submit;
      TextView tvWithdrawalSubmit = rootView.findViewById(id);
      if (tvWithdrawalSubmit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, the type that getRoot returns.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, etWithdrawalMoney,
          ivWithdrawalClear, llWithdrawalAccount, tvWithdrawalAll, tvWithdrawalBalance,
          tvWithdrawalName, tvWithdrawalSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
