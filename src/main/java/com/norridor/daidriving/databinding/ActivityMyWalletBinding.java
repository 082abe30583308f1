/*
 * Gives typed, non-null access to the nine views the activity_my_wallet layout must contain, five
 * LinearLayouts and four TextViews, under a LinearLayout root. Both inflate overloads end in bind,
 * the single place where instances are made. bind resolves every id in turn and reaches the
 * private constructor only after all lookups succeed; otherwise it throws NullPointerException
 * with the resource name of the first id not found.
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

/**
 * Every public field is final and set once by the constructor, so a binding keeps pointing at the
 * same view tree for its whole life.
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWalletBalanceJiesuan;

  @NonNull
  public final LinearLayout llWalletBalanceTixian;

  @NonNull
  public final LinearLayout llWalletIncome;

  @NonNull
  public final LinearLayout llWalletJiesuanZhong;

  @NonNull
  public final LinearLayout llWalletKeTixian;

  @NonNull
  public final TextView tvWalletBalanceJiesuan;

  @NonNull
  public final TextView tvWalletBalanceTixian;

  @NonNull
  public final TextView tvWalletIncomeMonth;

  @NonNull
  public final TextView tvWalletTixian;

  /**
   * Five LinearLayout and four TextView parameters share types, so their order must match bind's
   * call exactly; the compiler cannot catch a swap.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWalletBalanceJiesuan, @NonNull LinearLayout llWalletBalanceTixian,
      @NonNull LinearLayout llWalletIncome, @NonNull LinearLayout llWalletJiesuanZhong,
      @NonNull LinearLayout llWalletKeTixian, @NonNull TextView tvWalletBalanceJiesuan,
      @NonNull TextView tvWalletBalanceTixian, @NonNull TextView tvWalletIncomeMonth,
      @NonNull TextView tvWalletTixian) {
    this.rootView = rootView;
    this.llWalletBalanceJiesuan = llWalletBalanceJiesuan;
    this.llWalletBalanceTixian = llWalletBalanceTixian;
    this.llWalletIncome = llWalletIncome;
    this.llWalletJiesuanZhong = llWalletJiesuanZhong;
    this.llWalletKeTixian = llWalletKeTixian;
    this.tvWalletBalanceJiesuan = tvWalletBalanceJiesuan;
    this.tvWalletBalanceTixian = tvWalletBalanceTixian;
    this.tvWalletIncomeMonth = tvWalletIncomeMonth;
    this.tvWalletTixian = tvWalletTixian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root rather than parent, and
    // bind gets the layout's own root. addView below attaches it when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Leaving the block by break skips the constructor and lands on the error path with id set to
    // the lookup that failed. For example, when llWallet_income is missing, the two earlier
    // lookups succeed, id becomes R.id.llWallet_income, and the later six are never tried.
    missingId: {
      id = R.id.llWallet_balance_jiesuan;
      LinearLayout llWalletBalanceJiesuan = rootView.findViewById(id);
      if (llWalletBalanceJiesuan == null) {
        break missingId;
      }

      id = R.id.llWallet_balance_tixian;
      LinearLayout llWalletBalanceTixian = rootView.findViewById(id);
      if (llWalletBalanceTixian == null) {
        break missingId;
      }

      id = R.id.llWallet_income;
      LinearLayout llWalletIncome = rootView.findViewById(id);
      if (llWalletIncome == null) {
        break missingId;
      }

      id = R.id.llWallet_jiesuan_zhong;
      LinearLayout llWalletJiesuanZhong = rootView.findViewById(id);
      if (llWalletJiesuanZhong == null) {
        break missingId;
      }

      id = R.id.llWallet_ke_tixian;
      LinearLayout llWalletKeTixian = rootView.findViewById(id);
      if (llWalletKeTixian == null) {
        break missingId;
      }

      id = R.id.tvWallet_balance_jiesuan;
      TextView tvWalletBalanceJiesuan = rootView.findViewById(id);
      if (tvWalletBalanceJiesuan == null) {
        break missingId;
      }

      id = R.id.tvWallet_balance_tixian;
      TextView tvWalletBalanceTixian = rootView.findViewById(id);
      if (tvWalletBalanceTixian == null) {
        break missingId;
      }

      id = R.id.tvWallet_income_month;
      TextView tvWalletIncomeMonth = rootView.findViewById(id);
      if (tvWalletIncomeMonth == null) {
        break missingId;
      }

      id = R.id.tvWallet_tixian;
      TextView tvWalletTixian = rootView.findViewById(id);
      if (tvWalletTixian == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; rootView is cast without a check, so
      // a root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityMyWalletBinding((LinearLayout) rootView, llWalletBalanceJiesuan,
          llWalletBalanceTixian, llWalletIncome, llWalletJiesuanZhong, llWalletKeTixian,
          tvWalletBalanceJiesuan, tvWalletBalanceTixian, tvWalletIncomeMonth, tvWalletTixian);
    }
    // Runs only after a break, so id always holds an id that findViewById could not find in this
    // tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
