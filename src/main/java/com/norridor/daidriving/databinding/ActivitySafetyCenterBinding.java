/*
 * Binds the safety center layout, whose root is a ConstraintLayout, to nine typed fields: seven
 * LinearLayout rows and two TextViews. inflate creates the view tree and passes its root to bind.
 * bind resolves each child by id in a fixed order and stops at the first one it cannot find,
 * reporting that id by name. The finished object only holds references and has no mutable state.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ActivitySafetyCenterBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is typed as ConstraintLayout, so the layout's outermost
   * element must be one for the cast in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSafetyC110;

  @NonNull
  public final LinearLayout llSafetyCAccident;

  @NonNull
  public final LinearLayout llSafetyCBottom;

  @NonNull
  public final LinearLayout llSafetyCEducation;

  @NonNull
  public final LinearLayout llSafetyCEmergency;

  @NonNull
  public final LinearLayout llSafetyCLocation;

  @NonNull
  public final LinearLayout llSafetyCTape;

  @NonNull
  public final TextView tvSafetyCAudioStatus;

  @NonNull
  public final TextView tvSafetyCAudioText;

  private ActivitySafetyCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSafetyC110, @NonNull LinearLayout llSafetyCAccident,
      @NonNull LinearLayout llSafetyCBottom, @NonNull LinearLayout llSafetyCEducation,
      @NonNull LinearLayout llSafetyCEmergency, @NonNull LinearLayout llSafetyCLocation,
      @NonNull LinearLayout llSafetyCTape, @NonNull TextView tvSafetyCAudioStatus,
      @NonNull TextView tvSafetyCAudioText) {
    this.rootView = rootView;
    this.llSafetyC110 = llSafetyC110;
    this.llSafetyCAccident = llSafetyCAccident;
    this.llSafetyCBottom = llSafetyCBottom;
    this.llSafetyCEducation = llSafetyCEducation;
    this.llSafetyCEmergency = llSafetyCEmergency;
    this.llSafetyCLocation = llSafetyCLocation;
    this.llSafetyCTape = llSafetyCTape;
    this.tvSafetyCAudioStatus = tvSafetyCAudioStatus;
    this.tvSafetyCAudioText = tvSafetyCAudioText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that supplies no parent and no attaching. The caller decides where
    // the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. Attaching inside inflate would return the parent, not the
    // inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_safety_center, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llSafetyC_110;
      // The search covers the whole subtree under rootView, not only its direct children.
      LinearLayout llSafetyC110 = rootView.findViewById(id);
      if (llSafetyC110 == null) {
        break missingId;
      }

      // Each failed lookup leaves id pointing at the view it was looking for, so the error always
      // names the first missing view in this order.
      id = R.id.llSafetyC_accident;
      LinearLayout llSafetyCAccident = rootView.findViewById(id);
      if (llSafetyCAccident == null) {
        break missingId;
      }

      id = R.id.llSafetyC_bottom;
      LinearLayout llSafetyCBottom = rootView.findViewById(id);
      if (llSafetyCBottom == null) {
        break missingId;
      }

      id = R.id.llSafetyC_education;
      LinearLayout llSafetyCEducation = rootView.findViewById(id);
      if (llSafetyCEducation == null) {
        break missingId;
      }

      id = R.id.llSafetyC_emergency;
      LinearLayout llSafetyCEmergency = rootView.findViewById(id);
      if (llSafetyCEmergency == null) {
        break missingId;
      }

      id = R.id.llSafetyC_location;
      LinearLayout llSafetyCLocation = rootView.findViewById(id);
      if (llSafetyCLocation == null) {
        break missingId;
      }

      id = R.id.llSafetyC_tape;
      LinearLayout llSafetyCTape = rootView.findViewById(id);
      if (llSafetyCTape == null) {
        break missingId;
      }

      id = R.id.tvSafetyC_audio_status;
      TextView tvSafetyCAudioStatus = rootView.findViewById(id);
      if (tvSafetyCAudioStatus == null) {
        break missingId;
      }

      id = R.id.tvSafetyC_audio_text;
      TextView tvSafetyCAudioText = rootView.findViewById(id);
      if (tvSafetyCAudioText == null) {
        break missingId;
      }

      // The ConstraintLayout cast needs no further check. A root of another type throws
      // ClassCastException here, after all the lookups have already passed.
      return new ActivitySafetyCenterBinding((ConstraintLayout) rootView, llSafetyC110,
          llSafetyCAccident, llSafetyCBottom, llSafetyCEducation, llSafetyCEmergency,
          llSafetyCLocation, llSafetyCTape, tvSafetyCAudioStatus, tvSafetyCAudioText);
    }
    // Reached only through a break. id converts to a readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which the non-null field contract would otherwise only
    // surface later, on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
