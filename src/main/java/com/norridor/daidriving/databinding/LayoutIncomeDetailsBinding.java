/*
 * Binds the nine text views of layout_income_details to final fields, so callers can fill them
 * without repeated lookups. Both inflate overloads end in bind, which searches the inflated tree
 * once per ID in a fixed order and stops at the first ID that is absent. A complete set yields a
 * holder whose root is the LinearLayout passed in. Any gap throws a NullPointerException that
 * names the missing resource, so a field is never left null.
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
 * Every field is final and set once in the private constructor, so a holder never changes which
 * views it points to; a different tree needs a new inflate or bind.
 */
public final class LayoutIncomeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIncomeDLiCheng;

  @NonNull
  public final TextView tvIncomeDMoney;

  @NonNull
  public final TextView tvIncomeDOtherMoney;

  @NonNull
  public final TextView tvIncomeDPremiumMoney;

  @NonNull
  public final TextView tvIncomeDPrice;

  @NonNull
  public final TextView tvIncomeDStartMile;

  @NonNull
  public final TextView tvIncomeDTime;

  @NonNull
  public final TextView tvIncomeDWaitMoney;

  @NonNull
  public final TextView tvIncomeDWaitTime;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private LayoutIncomeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIncomeDLiCheng, @NonNull TextView tvIncomeDMoney,
      @NonNull TextView tvIncomeDOtherMoney, @NonNull TextView tvIncomeDPremiumMoney,
      @NonNull TextView tvIncomeDPrice, @NonNull TextView tvIncomeDStartMile,
      @NonNull TextView tvIncomeDTime, @NonNull TextView tvIncomeDWaitMoney,
      @NonNull TextView tvIncomeDWaitTime) {
    this.rootView = rootView;
    this.tvIncomeDLiCheng = tvIncomeDLiCheng;
    this.tvIncomeDMoney = tvIncomeDMoney;
    this.tvIncomeDOtherMoney = tvIncomeDOtherMoney;
    this.tvIncomeDPremiumMoney = tvIncomeDPremiumMoney;
    this.tvIncomeDPrice = tvIncomeDPrice;
    this.tvIncomeDStartMile = tvIncomeDStartMile;
    this.tvIncomeDTime = tvIncomeDTime;
    this.tvIncomeDWaitMoney = tvIncomeDWaitMoney;
    this.tvIncomeDWaitTime = tvIncomeDWaitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView below adds the root,
    // and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_income_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named.
    int id;
    missingId: {
      // Lookups run in this order, so if tvIncomeD_li_cheng and tvIncomeD_wait_time were both
      // absent, the message would name only tvIncomeD_li_cheng.
      id = R.id.tvIncomeD_li_cheng;
      TextView tvIncomeDLiCheng = rootView.findViewById(id);
      if (tvIncomeDLiCheng == null) {
        break missingId;
      }

      id = R.id.tvIncomeD_money;
      TextView tvIncomeDMoney = rootView.findViewById(id);
      if (tvIncomeDMoney == null) {
        break missingId;
      }

      id = R.id.tvIncomeD_other_money;
      TextView tvIncomeDOtherMoney = rootView.findViewById(id);
      if (tvIncomeDOtherMoney == null) {
        break missingId;
      }

      id = R.id.tvIncomeD_premium_money;
      TextView tvIncomeDPremiumMoney = rootView.findViewById(id);
      if (tvIncomeDPremiumMoney == null) {
        break missingId;
      }

      id = R.id.tvIncomeD_price;
      TextView tvIncomeDPrice = rootView.findViewById(id);
      if (tvIncomeDPrice == null) {
        break missingId;
      }

      id = R.id.tvIncomeD_start_mile;
      TextView tvIncomeDStartMile = rootView.findViewById(id);
      if (tvIncomeDStartMile == null) {
        break missingId;
      }

      id = R.id.tvIncomeD_time;
      TextView tvIncomeDTime = rootView.findViewById(id);
      if (tvIncomeDTime == null) {
        break missingId;
      }

      id = R.id.tvIncomeD_wait_money;
      TextView tvIncomeDWaitMoney = rootView.findViewById(id);
      if (tvIncomeDWaitMoney == null) {
        break missingId;
      }

      id = R.id.tvIncomeD_wait_time;
      TextView tvIncomeDWaitTime = rootView.findViewById(id);
      if (tvIncomeDWaitTime == null) {
        break missingId;
      }

      // bind accepts any View, so this cast throws ClassCastException if rootView is not a
      // LinearLayout, even when every child was found.
      return new LayoutIncomeDetailsBinding((LinearLayout) rootView, tvIncomeDLiCheng,
          tvIncomeDMoney, tvIncomeDOtherMoney, tvIncomeDPremiumMoney, tvIncomeDPrice,
          tvIncomeDStartMile, tvIncomeDTime, tvIncomeDWaitMoney, tvIncomeDWaitTime);
    }
    // id is the last ID tried, the one whose lookup returned null; getResourceName resolves it
    // through the root's resources into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
