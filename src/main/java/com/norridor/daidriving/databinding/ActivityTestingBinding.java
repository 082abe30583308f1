/*
 * Binds the testing layout to nine views under a LinearLayout root: six Buttons and three custom
 * views from the RadarUtil package. inflate builds the tree and hands its root to bind, which
 * fetches each view by id in declaration order. It throws with the first missing id's name, and
 * builds the binding only when all nine are present.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.RadarUtil.RadarView;
import com.norridor.daidriving.Utils.RadarUtil.ScanRadar;
import com.norridor.daidriving.Utils.RadarUtil.ShaderView3;

public final class ActivityTestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button paly;

  @NonNull
  public final Button pausePaly;

  /**
   * The field types come from another package. findViewById returns the requested type, so the
   * view behind each id must really be that class.
   */
  @NonNull
  public final RadarView radar;

  @NonNull
  public final ScanRadar scanRadar;

  @NonNull
  public final Button start;

  @NonNull
  public final Button stop;

  @NonNull
  public final Button stopPaly;

  @NonNull
  public final ShaderView3 sv;

  @NonNull
  public final Button test;

  /**
   * Private. bind is the only caller and passes nothing null.
   */
  private ActivityTestingBinding(@NonNull LinearLayout rootView, @NonNull Button paly,
      @NonNull Button pausePaly, @NonNull RadarView radar, @NonNull ScanRadar scanRadar,
      @NonNull Button start, @NonNull Button stop, @NonNull Button stopPaly,
      @NonNull ShaderView3 sv, @NonNull Button test) {
    this.rootView = rootView;
    this.paly = paly;
    this.pausePaly = pausePaly;
    this.radar = radar;
    this.scanRadar = scanRadar;
    this.start = start;
    this.stop = stop;
    this.stopPaly = stopPaly;
    this.sv = sv;
    this.test = test;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root. A parent, if given, only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.activity_testing, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup searches every descendant of rootView. A null result sends control past the
      // block with id still set to R.id.paly.
      id = R.id.paly;
      Button paly = rootView.findViewById(id);
      if (paly == null) {
        break missingId;
      }

      id = R.id.pause_paly;
      Button pausePaly = rootView.findViewById(id);
      if (pausePaly == null) {
        break missingId;
      }

      id = R.id.radar;
      // The assignment casts the found view to RadarView. A view of another class under this id
      // throws ClassCastException rather than reaching the null check.
      RadarView radar = rootView.findViewById(id);
      if (radar == null) {
        break missingId;
      }

      id = R.id.scan_radar;
      ScanRadar scanRadar = rootView.findViewById(id);
      if (scanRadar == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.stop;
      Button stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.stop_paly;
      Button stopPaly = rootView.findViewById(id);
      if (stopPaly == null) {
        break missingId;
      }

      id = R.id.sv;
      ShaderView3 sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.test;
      Button test = rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. Only the root cast can still fail.
      return new ActivityTestingBinding((LinearLayout) rootView, paly, pausePaly, radar, scanRadar,
          start, stop, stopPaly, sv, test);
    }
    // The resource name of the first missing id becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
