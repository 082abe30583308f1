/*
 * Gives typed, non-null access to the two views the activity_navi_ride layout must contain, a
 * LinearLayout and a RideNaviView under a ConstraintLayout root. Both inflate overloads hand the
 * detached root to bind. bind looks up each id, stops at the first absent one with a
 * NullPointerException naming it, and otherwise builds the binding.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.map.navi.ride.RideNaviView;
import com.norridor.daidriving.R;

public final class ActivityNaviRideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNaviRideTop;

  @NonNull
  public final RideNaviView rideNaviView;

  private ActivityNaviRideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNaviRideTop, @NonNull RideNaviView rideNaviView) {
    this.rootView = rootView;
    this.llNaviRideTop = llNaviRideTop;
    this.rideNaviView = rideNaviView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNaviRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaviRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new root rather than parent; parent, if given, only supplies
    // LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_navi_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNaviRideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // With only two lookups, the id in the exception is ride_navi_view only when llNavi_ride_top
    // was found and ride_navi_view was not.
    missingId: {
      id = R.id.llNavi_ride_top;
      LinearLayout llNaviRideTop = rootView.findViewById(id);
      if (llNaviRideTop == null) {
        break missingId;
      }

      id = R.id.ride_navi_view;
      RideNaviView rideNaviView = rootView.findViewById(id);
      if (rideNaviView == null) {
        break missingId;
      }

      // Casting rootView requires the tree's root to be a ConstraintLayout.
      return new ActivityNaviRideBinding((ConstraintLayout) rootView, llNaviRideTop, rideNaviView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
