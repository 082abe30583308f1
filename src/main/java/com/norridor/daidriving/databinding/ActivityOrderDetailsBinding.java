/*
 * Gives typed, non-null access to the views of R.layout.activity_order_details so callers do not
 * look views up by id themselves. A caller gets an instance from inflate, which builds the tree
 * and hands it to bind, or from bind directly with a tree that is already inflated. bind finds
 * every required view under the root and passes them all to the private constructor, which only
 * stores them. After that, the public final fields and getRoot return the same view objects for
 * the life of the binding. If any required id is absent, no instance is created and a
 * NullPointerException names the first missing id.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot; it has to be a LinearLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every field below it is found by id under the root in bind. Each is non-null
   * once an instance exists, because bind throws rather than build a binding with a missing view.
   */
  @NonNull
  public final Button btOrderDArrivedCustomer;

  @NonNull
  public final Button btOrderDMovingArrived;

  @NonNull
  public final Button btOrderDMovingNavigation;

  @NonNull
  public final Button btOrderDNavigationCustomer;

  @NonNull
  public final Button btOrderDReceivedCustomer;

  @NonNull
  public final ImageView ivOrderDCancel;

  /**
   * The LinearLayout fields are containers in the layout, so callers can reach a whole section
   * through one reference instead of through its children.
   */
  @NonNull
  public final LinearLayout llOrderDAddressStartEnd;

  @NonNull
  public final LinearLayout llOrderDCancel;

  @NonNull
  public final LinearLayout llOrderDMain;

  @NonNull
  public final LinearLayout llOrderDMoving;

  @NonNull
  public final LinearLayout llOrderDMoving110;

  @NonNull
  public final LinearLayout llOrderDMovingBottom;

  @NonNull
  public final LinearLayout llOrderDMovingService;

  @NonNull
  public final LinearLayout llOrderDMovingShare;

  @NonNull
  public final LinearLayout llOrderDMovingWait;

  @NonNull
  public final LinearLayout llOrderDReminder;

  @NonNull
  public final LinearLayout llOrderDTravelToCustomer;

  @NonNull
  public final LinearLayout llOrderDWaiting;

  @NonNull
  public final LinearLayout llOrderDWaiting110;

  @NonNull
  public final LinearLayout llOrderDWaitingShare;

  /**
   * The TextView fields come in start and end pairs for address name, street and distance, plus
   * single views for the cancel and moving-wait text.
   */
  @NonNull
  public final TextView tvOrderDAddressDistanceEnd;

  @NonNull
  public final TextView tvOrderDAddressDistanceStart;

  @NonNull
  public final TextView tvOrderDAddressNameEnd;

  @NonNull
  public final TextView tvOrderDAddressNameStart;

  @NonNull
  public final TextView tvOrderDAddressStreetEnd;

  @NonNull
  public final TextView tvOrderDAddressStreetStart;

  @NonNull
  public final TextView tvOrderDCancel;

  @NonNull
  public final TextView tvOrderDMovingWait;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument; the constructor stores each reference as given and checks nothing itself.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btOrderDArrivedCustomer, @NonNull Button btOrderDMovingArrived,
      @NonNull Button btOrderDMovingNavigation, @NonNull Button btOrderDNavigationCustomer,
      @NonNull Button btOrderDReceivedCustomer, @NonNull ImageView ivOrderDCancel,
      @NonNull LinearLayout llOrderDAddressStartEnd, @NonNull LinearLayout llOrderDCancel,
      @NonNull LinearLayout llOrderDMain, @NonNull LinearLayout llOrderDMoving,
      @NonNull LinearLayout llOrderDMoving110, @NonNull LinearLayout llOrderDMovingBottom,
      @NonNull LinearLayout llOrderDMovingService, @NonNull LinearLayout llOrderDMovingShare,
      @NonNull LinearLayout llOrderDMovingWait, @NonNull LinearLayout llOrderDReminder,
      @NonNull LinearLayout llOrderDTravelToCustomer, @NonNull LinearLayout llOrderDWaiting,
      @NonNull LinearLayout llOrderDWaiting110, @NonNull LinearLayout llOrderDWaitingShare,
      @NonNull TextView tvOrderDAddressDistanceEnd,
      @NonNull TextView tvOrderDAddressDistanceStart, @NonNull TextView tvOrderDAddressNameEnd,
      @NonNull TextView tvOrderDAddressNameStart, @NonNull TextView tvOrderDAddressStreetEnd,
      @NonNull TextView tvOrderDAddressStreetStart, @NonNull TextView tvOrderDCancel,
      @NonNull TextView tvOrderDMovingWait) {
    this.rootView = rootView;
    this.btOrderDArrivedCustomer = btOrderDArrivedCustomer;
    this.btOrderDMovingArrived = btOrderDMovingArrived;
    this.btOrderDMovingNavigation = btOrderDMovingNavigation;
    this.btOrderDNavigationCustomer = btOrderDNavigationCustomer;
    this.btOrderDReceivedCustomer = btOrderDReceivedCustomer;
    this.ivOrderDCancel = ivOrderDCancel;
    this.llOrderDAddressStartEnd = llOrderDAddressStartEnd;
    this.llOrderDCancel = llOrderDCancel;
    this.llOrderDMain = llOrderDMain;
    this.llOrderDMoving = llOrderDMoving;
    this.llOrderDMoving110 = llOrderDMoving110;
    this.llOrderDMovingBottom = llOrderDMovingBottom;
    this.llOrderDMovingService = llOrderDMovingService;
    this.llOrderDMovingShare = llOrderDMovingShare;
    this.llOrderDMovingWait = llOrderDMovingWait;
    this.llOrderDReminder = llOrderDReminder;
    this.llOrderDTravelToCustomer = llOrderDTravelToCustomer;
    this.llOrderDWaiting = llOrderDWaiting;
    this.llOrderDWaiting110 = llOrderDWaiting110;
    this.llOrderDWaitingShare = llOrderDWaitingShare;
    this.tvOrderDAddressDistanceEnd = tvOrderDAddressDistanceEnd;
    this.tvOrderDAddressDistanceStart = tvOrderDAddressDistanceStart;
    this.tvOrderDAddressNameEnd = tvOrderDAddressNameEnd;
    this.tvOrderDAddressNameStart = tvOrderDAddressNameStart;
    this.tvOrderDAddressStreetEnd = tvOrderDAddressStreetEnd;
    this.tvOrderDAddressStreetStart = tvOrderDAddressStreetStart;
    this.tvOrderDCancel = tvOrderDCancel;
    this.tvOrderDMovingWait = tvOrderDMovingWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with no parent and no attaching, so the returned root has no
   * parent until the caller adds it somewhere, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView on it directly.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. The parent only lets the inflater create layout params that
    // suit it, and any attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // The tree is attached before bind runs, so if bind then throws for a missing view, the
      // inflated tree has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it came from inflate or already
   * existed. Each findViewById searches the root and its descendants, and the lookups run in the
   * same order as the fields.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // Setting id before each lookup gives the value left after a break its meaning. The return at
    // the end of the block runs only when all 28 lookups succeed, so leaving the block always
    // means a lookup failed.
    missingId: {
      id = R.id.btOrderD_arrived_customer;
      Button btOrderDArrivedCustomer = rootView.findViewById(id);
      if (btOrderDArrivedCustomer == null) {
        break missingId;
      }

      id = R.id.btOrderD_moving_arrived;
      Button btOrderDMovingArrived = rootView.findViewById(id);
      if (btOrderDMovingArrived == null) {
        break missingId;
      }

      id = R.id.btOrderD_moving_navigation;
      Button btOrderDMovingNavigation = rootView.findViewById(id);
      if (btOrderDMovingNavigation == null) {
        break missingId;
      }

      id = R.id.btOrderD_navigation_customer;
      Button btOrderDNavigationCustomer = rootView.findViewById(id);
      if (btOrderDNavigationCustomer == null) {
        break missingId;
      }

      id = R.id.btOrderD_received_customer;
      Button btOrderDReceivedCustomer = rootView.findViewById(id);
      if (btOrderDReceivedCustomer == null) {
        break missingId;
      }

      id = R.id.ivOrderD_cancel;
      ImageView ivOrderDCancel = rootView.findViewById(id);
      if (ivOrderDCancel == null) {
        break missingId;
      }

      id = R.id.llOrderD_address_start_end;
      LinearLayout llOrderDAddressStartEnd = rootView.findViewById(id);
      if (llOrderDAddressStartEnd == null) {
        break missingId;
      }

      id = R.id.llOrderD_cancel;
      LinearLayout llOrderDCancel = rootView.findViewById(id);
      if (llOrderDCancel == null) {
        break missingId;
      }

      // Example: if the first eight lookups succeed and llOrderD_main is not in the tree, the
      // block breaks here with id equal to R.id.llOrderD_main. The remaining 19 lookups never run,
      // and the exception message names that id.
      id = R.id.llOrderD_main;
      LinearLayout llOrderDMain = rootView.findViewById(id);
      if (llOrderDMain == null) {
        break missingId;
      }

      id = R.id.llOrderD_moving;
      LinearLayout llOrderDMoving = rootView.findViewById(id);
      if (llOrderDMoving == null) {
        break missingId;
      }

      id = R.id.llOrderD_moving_110;
      LinearLayout llOrderDMoving110 = rootView.findViewById(id);
      if (llOrderDMoving110 == null) {
        break missingId;
      }

      id = R.id.llOrderD_moving_bottom;
      LinearLayout llOrderDMovingBottom = rootView.findViewById(id);
      if (llOrderDMovingBottom == null) {
        break missingId;
      }

      id = R.id.llOrderD_moving_service;
      LinearLayout llOrderDMovingService = rootView.findViewById(id);
      if (llOrderDMovingService == null) {
        break missingId;
      }

      id = R.id.llOrderD_moving_share;
      LinearLayout llOrderDMovingShare = rootView.findViewById(id);
      if (llOrderDMovingShare == null) {
        break missingId;
      }

      id = R.id.llOrderD_moving_wait;
      LinearLayout llOrderDMovingWait = rootView.findViewById(id);
      if (llOrderDMovingWait == null) {
        break missingId;
      }

      id = R.id.llOrderD_reminder;
      LinearLayout llOrderDReminder = rootView.findViewById(id);
      if (llOrderDReminder == null) {
        break missingId;
      }

      id = R.id.llOrderD_travelTo_customer;
      LinearLayout llOrderDTravelToCustomer = rootView.findViewById(id);
      if (llOrderDTravelToCustomer == null) {
        break missingId;
      }

      id = R.id.llOrderD_waiting;
      LinearLayout llOrderDWaiting = rootView.findViewById(id);
      if (llOrderDWaiting == null) {
        break missingId;
      }

      id = R.id.llOrderD_waiting_110;
      LinearLayout llOrderDWaiting110 = rootView.findViewById(id);
      if (llOrderDWaiting110 == null) {
        break missingId;
      }

      id = R.id.llOrderD_waiting_share;
      LinearLayout llOrderDWaitingShare = rootView.findViewById(id);
      if (llOrderDWaitingShare == null) {
        break missingId;
      }

      id = R.id.tvOrderD_address_distance_end;
      TextView tvOrderDAddressDistanceEnd = rootView.findViewById(id);
      if (tvOrderDAddressDistanceEnd == null) {
        break missingId;
      }

      id = R.id.tvOrderD_address_distance_start;
      TextView tvOrderDAddressDistanceStart = rootView.findViewById(id);
      if (tvOrderDAddressDistanceStart == null) {
        break missingId;
      }

      id = R.id.tvOrderD_address_name_end;
      TextView tvOrderDAddressNameEnd = rootView.findViewById(id);
      if (tvOrderDAddressNameEnd == null) {
        break missingId;
      }

      id = R.id.tvOrderD_address_name_start;
      TextView tvOrderDAddressNameStart = rootView.findViewById(id);
      if (tvOrderDAddressNameStart == null) {
        break missingId;
      }

      id = R.id.tvOrderD_address_street_end;
      TextView tvOrderDAddressStreetEnd = rootView.findViewById(id);
      if (tvOrderDAddressStreetEnd == null) {
        break missingId;
      }

      id = R.id.tvOrderD_address_street_start;
      TextView tvOrderDAddressStreetStart = rootView.findViewById(id);
      if (tvOrderDAddressStreetStart == null) {
        break missingId;
      }

      id = R.id.tvOrderD_cancel;
      TextView tvOrderDCancel = rootView.findViewById(id);
      if (tvOrderDCancel == null) {
        break missingId;
      }

      id = R.id.tvOrderD_moving_wait;
      TextView tvOrderDMovingWait = rootView.findViewById(id);
      if (tvOrderDMovingWait == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child view was found. The arguments follow the constructor's parameter order, which
      // matches the field order.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, btOrderDArrivedCustomer,
          btOrderDMovingArrived, btOrderDMovingNavigation, btOrderDNavigationCustomer,
          btOrderDReceivedCustomer, ivOrderDCancel, llOrderDAddressStartEnd, llOrderDCancel,
          llOrderDMain, llOrderDMoving, llOrderDMoving110, llOrderDMovingBottom,
          llOrderDMovingService, llOrderDMovingShare, llOrderDMovingWait, llOrderDReminder,
          llOrderDTravelToCustomer, llOrderDWaiting, llOrderDWaiting110, llOrderDWaitingShare,
          tvOrderDAddressDistanceEnd, tvOrderDAddressDistanceStart, tvOrderDAddressNameEnd,
          tvOrderDAddressNameStart, tvOrderDAddressStreetEnd, tvOrderDAddressStreetStart,
          tvOrderDCancel, tvOrderDMovingWait);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, so when several are absent each run reveals just
    // one of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
