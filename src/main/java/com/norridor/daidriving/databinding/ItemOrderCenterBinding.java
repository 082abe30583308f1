/*
 * Binds the item_order_center layout, one image view and five text views under a LinearLayout
 * root, into a holder with final fields. Both inflate overloads build the tree and hand the root
 * to bind. bind looks each child up in a fixed order and, at the first absent one, throws a
 * NullPointerException naming its id. Because the constructor is private, a holder exists only
 * after every child has been found.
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

public final class ItemOrderCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderCNext;

  @NonNull
  public final TextView tvOrderCEnd;

  @NonNull
  public final TextView tvOrderCPrice;

  @NonNull
  public final TextView tvOrderCStart;

  @NonNull
  public final TextView tvOrderCState;

  @NonNull
  public final TextView tvOrderCTime;

  private ItemOrderCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrderCNext,
      @NonNull TextView tvOrderCEnd, @NonNull TextView tvOrderCPrice, @NonNull TextView tvOrderCStart,
      @NonNull TextView tvOrderCState, @NonNull TextView tvOrderCTime) {
    this.rootView = rootView;
    this.ivOrderCNext = ivOrderCNext;
    this.tvOrderCEnd = tvOrderCEnd;
    this.tvOrderCPrice = tvOrderCPrice;
    this.tvOrderCStart = tvOrderCStart;
    this.tvOrderCState = tvOrderCState;
    this.tvOrderCTime = tvOrderCTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout attributes are not turned into
   * layout params until a container adds the view.
   */
  @NonNull
  public static ItemOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true; the parent only provides
    // layout params, and adding is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_order_center, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also wraps a view tree inflated elsewhere, provided its root is a LinearLayout and it contains
   * every required id.
   */
  @NonNull
  public static ItemOrderCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order; with tvOrderC_price and tvOrderC_time both missing, id stops
      // at tvOrderC_price and only that name is reported.
      id = R.id.ivOrderC_next;
      ImageView ivOrderCNext = rootView.findViewById(id);
      if (ivOrderCNext == null) {
        break missingId;
      }

      id = R.id.tvOrderC_end;
      TextView tvOrderCEnd = rootView.findViewById(id);
      if (tvOrderCEnd == null) {
        break missingId;
      }

      id = R.id.tvOrderC_price;
      TextView tvOrderCPrice = rootView.findViewById(id);
      if (tvOrderCPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderC_start;
      TextView tvOrderCStart = rootView.findViewById(id);
      if (tvOrderCStart == null) {
        break missingId;
      }

      id = R.id.tvOrderC_state;
      TextView tvOrderCState = rootView.findViewById(id);
      if (tvOrderCState == null) {
        break missingId;
      }

      id = R.id.tvOrderC_time;
      TextView tvOrderCTime = rootView.findViewById(id);
      if (tvOrderCTime == null) {
        break missingId;
      }

      return new ItemOrderCenterBinding((LinearLayout) rootView, ivOrderCNext, tvOrderCEnd,
          tvOrderCPrice, tvOrderCStart, tvOrderCState, tvOrderCTime);
    }
    // id still names the failed lookup because each assignment precedes its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
