/*
 * Holds typed references to the views of the reward order details layout, so callers do not need
 * their own findViewById calls. Callers get an instance through one of the inflate methods, or
 * pass an already inflated view to bind. Both routes end in bind, which looks up all twelve child
 * views by id. If any of them is missing, bind throws a NullPointerException that names the first
 * missing id. Once built, the binding never changes, and getRoot hands back the outer view for the
 * caller to display.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;
import com.norridor.huibase.Utils.MyRecyclerView;

public final class ActivityRewardOrderDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts whatever view it receives to LinearLayout, so the
   * layout must have a LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar barRewardDetails;

  @NonNull
  public final LinearLayout llRewardDItem;

  @NonNull
  public final LinearLayout llRewardDMain;

  @NonNull
  public final LinearLayout llRewardODRecordAward;

  @NonNull
  public final LinearLayout llRewardODRecordOrder;

  @NonNull
  public final MyRecyclerView rvRewardDetails;

  @NonNull
  public final TextView tvRewardDCity;

  @NonNull
  public final TextView tvRewardDContent;

  @NonNull
  public final TextView tvRewardDNumberFinish;

  @NonNull
  public final TextView tvRewardDNumberTotal;

  @NonNull
  public final TextView tvRewardDTime;

  @NonNull
  public final TextView tvRewardDTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree and is non-null.
   */
  private ActivityRewardOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar barRewardDetails, @NonNull LinearLayout llRewardDItem,
      @NonNull LinearLayout llRewardDMain, @NonNull LinearLayout llRewardODRecordAward,
      @NonNull LinearLayout llRewardODRecordOrder, @NonNull MyRecyclerView rvRewardDetails,
      @NonNull TextView tvRewardDCity, @NonNull TextView tvRewardDContent,
      @NonNull TextView tvRewardDNumberFinish, @NonNull TextView tvRewardDNumberTotal,
      @NonNull TextView tvRewardDTime, @NonNull TextView tvRewardDTitle) {
    this.rootView = rootView;
    this.barRewardDetails = barRewardDetails;
    this.llRewardDItem = llRewardDItem;
    this.llRewardDMain = llRewardDMain;
    this.llRewardODRecordAward = llRewardODRecordAward;
    this.llRewardODRecordOrder = llRewardODRecordOrder;
    this.rvRewardDetails = rvRewardDetails;
    this.tvRewardDCity = tvRewardDCity;
    this.tvRewardDContent = tvRewardDContent;
    this.tvRewardDNumberFinish = tvRewardDNumberFinish;
    this.tvRewardDNumberTotal = tvRewardDNumberTotal;
    this.tvRewardDTime = tvRewardDTime;
    this.tvRewardDTitle = tvRewardDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container and is
    // left unattached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, the inflater would return the parent instead
    // of the new view, and bind would then search and cast the wrong view. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_reward_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bar_reward_details;
      // findViewById searches rootView and all of its descendants, so these views need not be
      // direct children. A null result means the id does not occur anywhere in this tree.
      ProgressBar barRewardDetails = rootView.findViewById(id);
      if (barRewardDetails == null) {
        break missingId;
      }

      // The lookups run in a fixed order. If both the progress bar and the title were absent, the
      // error would name bar_reward_details, the first id checked.
      id = R.id.llRewardD_item;
      LinearLayout llRewardDItem = rootView.findViewById(id);
      if (llRewardDItem == null) {
        break missingId;
      }

      id = R.id.llRewardD_main;
      LinearLayout llRewardDMain = rootView.findViewById(id);
      if (llRewardDMain == null) {
        break missingId;
      }

      id = R.id.llRewardOD_record_award;
      LinearLayout llRewardODRecordAward = rootView.findViewById(id);
      if (llRewardODRecordAward == null) {
        break missingId;
      }

      id = R.id.llRewardOD_record_order;
      LinearLayout llRewardODRecordOrder = rootView.findViewById(id);
      if (llRewardODRecordOrder == null) {
        break missingId;
      }

      id = R.id.rv_reward_details;
      MyRecyclerView rvRewardDetails = rootView.findViewById(id);
      if (rvRewardDetails == null) {
        break missingId;
      }

      id = R.id.tvRewardD_city;
      TextView tvRewardDCity = rootView.findViewById(id);
      if (tvRewardDCity == null) {
        break missingId;
      }

      id = R.id.tvRewardD_content;
      TextView tvRewardDContent = rootView.findViewById(id);
      if (tvRewardDContent == null) {
        break missingId;
      }

      id = R.id.tvRewardD_number_finish;
      TextView tvRewardDNumberFinish = rootView.findViewById(id);
      if (tvRewardDNumberFinish == null) {
        break missingId;
      }

      id = R.id.tvRewardD_number_total;
      TextView tvRewardDNumberTotal = rootView.findViewById(id);
      if (tvRewardDNumberTotal == null) {
        break missingId;
      }

      id = R.id.tvRewardD_time;
      TextView tvRewardDTime = rootView.findViewById(id);
      if (tvRewardDTime == null) {
        break missingId;
      }

      id = R.id.tvRewardD_title;
      TextView tvRewardDTitle = rootView.findViewById(id);
      if (tvRewardDTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ActivityRewardOrderDetailsBinding((LinearLayout) rootView, barRewardDetails,
          llRewardDItem, llRewardDMain, llRewardODRecordAward, llRewardODRecordOrder,
          rvRewardDetails, tvRewardDCity, tvRewardDContent, tvRewardDNumberFinish,
          tvRewardDNumberTotal, tvRewardDTime, tvRewardDTitle);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName expands it
    // to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks a required view fails at bind time rather
    // than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
