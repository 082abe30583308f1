/*
 * Binds the order-center-details layout to typed fields: five Buttons, five LinearLayouts, a
 * MyRecyclerView and two TextViews, below a LinearLayout root. Both inflate overloads route
 * through bind, and bind can also be used on a tree inflated elsewhere. bind checks the thirteen
 * IDs one at a time and constructs the object only after every lookup has returned a view, so no
 * public field is ever null. The binding only exposes the views; it sets no text, listeners or
 * adapters.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;
import com.norridor.huibase.Utils.MyRecyclerView;

public final class ActivityOrderCenterDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are assigned once in the constructor; callers may change the views' state
   * but cannot swap the references.
   */
  @NonNull
  public final Button btOrderDPaymentAlready;

  @NonNull
  public final Button btOrderDPaymentChange;

  @NonNull
  public final Button btOrderDPaymentOffline;

  @NonNull
  public final Button btOrderDPaymentOnline;

  @NonNull
  public final Button btOrderDPaymentSubmit;

  @NonNull
  public final LinearLayout llOrderDContent;

  @NonNull
  public final LinearLayout llOrderDPaying;

  @NonNull
  public final LinearLayout llOrderDPaymentChange;

  @NonNull
  public final LinearLayout llOrderDPaymentType;

  @NonNull
  public final LinearLayout llOrderDXing;

  @NonNull
  public final MyRecyclerView rvOrderDXing;

  @NonNull
  public final TextView tvOrderDMoneyTotal;

  @NonNull
  public final TextView tvOrderDXing;

  /**
   * Only bind calls this private constructor, so every argument has already passed a null check.
   */
  private ActivityOrderCenterDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btOrderDPaymentAlready, @NonNull Button btOrderDPaymentChange,
      @NonNull Button btOrderDPaymentOffline, @NonNull Button btOrderDPaymentOnline,
      @NonNull Button btOrderDPaymentSubmit, @NonNull LinearLayout llOrderDContent,
      @NonNull LinearLayout llOrderDPaying, @NonNull LinearLayout llOrderDPaymentChange,
      @NonNull LinearLayout llOrderDPaymentType, @NonNull LinearLayout llOrderDXing,
      @NonNull MyRecyclerView rvOrderDXing, @NonNull TextView tvOrderDMoneyTotal,
      @NonNull TextView tvOrderDXing) {
    this.rootView = rootView;
    this.btOrderDPaymentAlready = btOrderDPaymentAlready;
    this.btOrderDPaymentChange = btOrderDPaymentChange;
    this.btOrderDPaymentOffline = btOrderDPaymentOffline;
    this.btOrderDPaymentOnline = btOrderDPaymentOnline;
    this.btOrderDPaymentSubmit = btOrderDPaymentSubmit;
    this.llOrderDContent = llOrderDContent;
    this.llOrderDPaying = llOrderDPaying;
    this.llOrderDPaymentChange = llOrderDPaymentChange;
    this.llOrderDPaymentType = llOrderDPaymentType;
    this.llOrderDXing = llOrderDXing;
    this.rvOrderDXing = rvOrderDXing;
    this.tvOrderDMoneyTotal = tvOrderDMoneyTotal;
    this.tvOrderDXing = tvOrderDXing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCenterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which yields a detached tree whose root
    // carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCenterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given, it shapes the root's layout params, but the view is only attached by the
    // addView below; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_order_center_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCenterDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // Breaking out of this block skips the return and lands on the error path, so reaching the
    // constructor call means all thirteen lookups found a view.
    missingId: {
      // The first lookup is the first one reported. If the tree lacks all of these IDs, for
      // example because a different layout was passed, the message names btOrderD_payment_already.
      id = R.id.btOrderD_payment_already;
      Button btOrderDPaymentAlready = rootView.findViewById(id);
      if (btOrderDPaymentAlready == null) {
        break missingId;
      }

      id = R.id.btOrderD_payment_change;
      Button btOrderDPaymentChange = rootView.findViewById(id);
      if (btOrderDPaymentChange == null) {
        break missingId;
      }

      id = R.id.btOrderD_payment_offline;
      Button btOrderDPaymentOffline = rootView.findViewById(id);
      if (btOrderDPaymentOffline == null) {
        break missingId;
      }

      id = R.id.btOrderD_payment_online;
      Button btOrderDPaymentOnline = rootView.findViewById(id);
      if (btOrderDPaymentOnline == null) {
        break missingId;
      }

      id = R.id.btOrderD_payment_submit;
      Button btOrderDPaymentSubmit = rootView.findViewById(id);
      if (btOrderDPaymentSubmit == null) {
        break missingId;
      }

      id = R.id.llOrderD_content;
      LinearLayout llOrderDContent = rootView.findViewById(id);
      if (llOrderDContent == null) {
        break missingId;
      }

      id = R.id.llOrderD_paying;
      LinearLayout llOrderDPaying = rootView.findViewById(id);
      if (llOrderDPaying == null) {
        break missingId;
      }

      id = R.id.llOrderD_payment_change;
      LinearLayout llOrderDPaymentChange = rootView.findViewById(id);
      if (llOrderDPaymentChange == null) {
        break missingId;
      }

      id = R.id.llOrderD_payment_type;
      LinearLayout llOrderDPaymentType = rootView.findViewById(id);
      if (llOrderDPaymentType == null) {
        break missingId;
      }

      id = R.id.llOrderD_xing;
      LinearLayout llOrderDXing = rootView.findViewById(id);
      if (llOrderDXing == null) {
        break missingId;
      }

      id = R.id.rvOrderD_xing;
      // findViewById infers MyRecyclerView from the target type, so a view with this ID of another
      // class throws ClassCastException at this assignment.
      MyRecyclerView rvOrderDXing = rootView.findViewById(id);
      if (rvOrderDXing == null) {
        break missingId;
      }

      id = R.id.tvOrderD_money_total;
      TextView tvOrderDMoneyTotal = rootView.findViewById(id);
      if (tvOrderDMoneyTotal == null) {
        break missingId;
      }

      // This last check is the only place a missing tvOrderD_xing is caught. For example, a layout
      // with the first twelve views but not this one still throws, naming tvOrderD_xing.
      id = R.id.tvOrderD_xing;
      TextView tvOrderDXing = rootView.findViewById(id);
      if (tvOrderDXing == null) {
        break missingId;
      }

      return new ActivityOrderCenterDetailsBinding((LinearLayout) rootView, btOrderDPaymentAlready,
          btOrderDPaymentChange, btOrderDPaymentOffline, btOrderDPaymentOnline, btOrderDPaymentSubmit,
          llOrderDContent, llOrderDPaying, llOrderDPaymentChange, llOrderDPaymentType, llOrderDXing,
          rvOrderDXing, tvOrderDMoneyTotal, tvOrderDXing);
    }
    // Resolves the numeric ID back to its package:type/entry name, so the exception identifies the
    // view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
