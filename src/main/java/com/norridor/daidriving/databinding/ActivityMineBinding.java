/*
 * Gives typed, non-null access to the views of the activity_mine layout. The inflate overloads
 * build the view tree and hand it to bind, and bind can also be called on a tree that was inflated
 * elsewhere. bind looks up each required view by id, casts it to its declared type, and calls the
 * private constructor only when all ten were found. Otherwise it throws a NullPointerException
 * naming the first absent id, so no binding is ever returned with a null field.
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
import com.norridor.huibase.Utils.ImageUtils.CircleImageView;
import com.norridor.huibase.Utils.MyRecyclerView;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the view it is given to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivMineHead;

  @NonNull
  public final LinearLayout llMineOrder;

  @NonNull
  public final LinearLayout llMineWallet;

  @NonNull
  public final MyRecyclerView rvMinePart;

  @NonNull
  public final TextView tvMineDriveFen;

  @NonNull
  public final TextView tvMineJiFen;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineOrderTotal;

  @NonNull
  public final TextView tvMineRongYao;

  @NonNull
  public final TextView tvMineWalletBalance;

  /**
   * Arguments are positional and six of them are TextViews, so swapping two of them in bind's
   * call would still compile but bind each field to the wrong view.
   */
  private ActivityMineBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivMineHead,
      @NonNull LinearLayout llMineOrder, @NonNull LinearLayout llMineWallet,
      @NonNull MyRecyclerView rvMinePart, @NonNull TextView tvMineDriveFen,
      @NonNull TextView tvMineJiFen, @NonNull TextView tvMineName, @NonNull TextView tvMineOrderTotal,
      @NonNull TextView tvMineRongYao, @NonNull TextView tvMineWalletBalance) {
    this.rootView = rootView;
    this.ivMineHead = ivMineHead;
    this.llMineOrder = llMineOrder;
    this.llMineWallet = llMineWallet;
    this.rvMinePart = rvMinePart;
    this.tvMineDriveFen = tvMineDriveFen;
    this.tvMineJiFen = tvMineJiFen;
    this.tvMineName = tvMineName;
    this.tvMineOrderTotal = tvMineOrderTotal;
    this.tvMineRongYao = tvMineRongYao;
    this.tvMineWalletBalance = tvMineWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the inflated root itself rather than the
    // parent, while parent still supplies LayoutParams; attaching is then done by hand. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, with id still holding
    // the id that failed. Lookups run in a fixed order, so if both llMine_order and tvMine_name
    // are absent, id ends at R.id.llMine_order and only that one is reported.
    missingId: {
      id = R.id.ivMine_head;
      CircleImageView ivMineHead = rootView.findViewById(id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.llMine_order;
      LinearLayout llMineOrder = rootView.findViewById(id);
      if (llMineOrder == null) {
        break missingId;
      }

      id = R.id.llMine_wallet;
      LinearLayout llMineWallet = rootView.findViewById(id);
      if (llMineWallet == null) {
        break missingId;
      }

      id = R.id.rvMine_part;
      MyRecyclerView rvMinePart = rootView.findViewById(id);
      if (rvMinePart == null) {
        break missingId;
      }

      id = R.id.tvMine_drive_fen;
      TextView tvMineDriveFen = rootView.findViewById(id);
      if (tvMineDriveFen == null) {
        break missingId;
      }

      id = R.id.tvMine_ji_fen;
      TextView tvMineJiFen = rootView.findViewById(id);
      if (tvMineJiFen == null) {
        break missingId;
      }

      id = R.id.tvMine_name;
      TextView tvMineName = rootView.findViewById(id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tvMine_order_total;
      TextView tvMineOrderTotal = rootView.findViewById(id);
      if (tvMineOrderTotal == null) {
        break missingId;
      }

      id = R.id.tvMine_rong_yao;
      TextView tvMineRongYao = rootView.findViewById(id);
      if (tvMineRongYao == null) {
        break missingId;
      }

      id = R.id.tvMine_wallet_balance;
      TextView tvMineWalletBalance = rootView.findViewById(id);
      if (tvMineWalletBalance == null) {
        break missingId;
      }

      return new ActivityMineBinding((LinearLayout) rootView, ivMineHead, llMineOrder, llMineWallet,
          rvMinePart, tvMineDriveFen, tvMineJiFen, tvMineName, tvMineOrderTotal, tvMineRongYao,
          tvMineWalletBalance);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
