/*
 * Gives typed, non-null access to the 33 views that the activity_navi_real layout must contain
 * under a ConstraintLayout root: a CarNaviView, buttons, check boxes, radio groups with radio
 * buttons, switches, seek bars and the LinearLayouts around them. The inflate overloads produce a
 * detached root, attach it if asked, and pass it to bind. bind resolves the ids in alphabetical
 * order of their names, casting each result, and builds the binding through the private
 * constructor only once every lookup is non-null. The first absent id aborts bind with a
 * NullPointerException carrying its resource name.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.map.navi.car.CarNaviView;
import com.norridor.daidriving.R;

/**
 * All fields are public final references into one inflated tree; the binding holds no other state
 * and does nothing to the views beyond finding them.
 */
public final class ActivityNaviRealBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed view to that class; getRoot returns it
   * with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton autoMode;

  /**
   * Several options come as a LinearLayout plus a control: bounce with bouncebar and width with
   * widthbar as SeekBars, and erase, eye_marker_visible, marker_visible and turn_arrow_visible
   * each with a matching _switch Switch. Both halves are bound as separate fields.
   */
  @NonNull
  public final LinearLayout bounce;

  @NonNull
  public final SeekBar bouncebar;

  @NonNull
  public final Button buttonAddMap;

  @NonNull
  public final Button buttonClearMap;

  @NonNull
  public final Button buttonVisibleMargin;

  /**
   * The only view whose class is not from the platform or androidx; bind's cast needs the view at
   * R.id.carnaviview to be a CarNaviView or a subclass.
   */
  @NonNull
  public final CarNaviView carnaviview;

  @NonNull
  public final RadioButton dayMode;

  @NonNull
  public final LinearLayout erase;

  @NonNull
  public final Switch eraseSwitch;

  @NonNull
  public final LinearLayout eyeMarkerVisible;

  @NonNull
  public final Switch eyeMarkerVisibleSwitch;

  @NonNull
  public final LinearLayout markerVisible;

  @NonNull
  public final Switch markerVisibleSwitch;

  /**
   * The cast in bind needs this view to be an AppCompatCheckBox at run time, not merely a
   * CheckBox; the same holds for naviLane, and for naviStop as an AppCompatButton.
   */
  @NonNull
  public final AppCompatCheckBox naviCorner;

  /**
   * The two RadioGroups and the seven RadioButtons are all bound independently, so a caller can
   * reach either a group or a single button without going through the other.
   */
  @NonNull
  public final RadioGroup naviDaynightMode;

  @NonNull
  public final LinearLayout naviFunction;

  @NonNull
  public final AppCompatCheckBox naviLane;

  @NonNull
  public final RadioGroup naviMode;

  @NonNull
  public final AppCompatButton naviStop;

  @NonNull
  public final RadioButton nightMode;

  @NonNull
  public final RadioButton overMode;

  /**
   * Unlike the other Switches, panel_hide has no LinearLayout field of its own.
   */
  @NonNull
  public final Switch panelHide;

  @NonNull
  public final RadioButton remainingOverMode;

  /**
   * A LinearLayoutCompat, not a LinearLayout, so code holding it as a LinearLayout will not
   * compile; the two classes are unrelated.
   */
  @NonNull
  public final LinearLayoutCompat set;

  @NonNull
  public final RadioButton threeDMode;

  @NonNull
  public final LinearLayout turnArrowVisible;

  @NonNull
  public final Switch turnArrowVisibleSwitch;

  @NonNull
  public final LinearLayout turnClearMap;

  @NonNull
  public final LinearLayout turnVisibleMargin;

  @NonNull
  public final RadioButton twoDMode;

  @NonNull
  public final LinearLayout width;

  @NonNull
  public final SeekBar widthbar;

  /**
   * Parameters follow bind's lookup order, and many share a type (seven RadioButtons, nine
   * LinearLayouts, five Switches), so a misplaced argument compiles yet binds a field to the wrong
   * view.
   */
  private ActivityNaviRealBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton autoMode, @NonNull LinearLayout bounce, @NonNull SeekBar bouncebar,
      @NonNull Button buttonAddMap, @NonNull Button buttonClearMap,
      @NonNull Button buttonVisibleMargin, @NonNull CarNaviView carnaviview,
      @NonNull RadioButton dayMode, @NonNull LinearLayout erase, @NonNull Switch eraseSwitch,
      @NonNull LinearLayout eyeMarkerVisible, @NonNull Switch eyeMarkerVisibleSwitch,
      @NonNull LinearLayout markerVisible, @NonNull Switch markerVisibleSwitch,
      @NonNull AppCompatCheckBox naviCorner, @NonNull RadioGroup naviDaynightMode,
      @NonNull LinearLayout naviFunction, @NonNull AppCompatCheckBox naviLane,
      @NonNull RadioGroup naviMode, @NonNull AppCompatButton naviStop,
      @NonNull RadioButton nightMode, @NonNull RadioButton overMode, @NonNull Switch panelHide,
      @NonNull RadioButton remainingOverMode, @NonNull LinearLayoutCompat set,
      @NonNull RadioButton threeDMode, @NonNull LinearLayout turnArrowVisible,
      @NonNull Switch turnArrowVisibleSwitch, @NonNull LinearLayout turnClearMap,
      @NonNull LinearLayout turnVisibleMargin, @NonNull RadioButton twoDMode,
      @NonNull LinearLayout width, @NonNull SeekBar widthbar) {
    this.rootView = rootView;
    this.autoMode = autoMode;
    this.bounce = bounce;
    this.bouncebar = bouncebar;
    this.buttonAddMap = buttonAddMap;
    this.buttonClearMap = buttonClearMap;
    this.buttonVisibleMargin = buttonVisibleMargin;
    this.carnaviview = carnaviview;
    this.dayMode = dayMode;
    this.erase = erase;
    this.eraseSwitch = eraseSwitch;
    this.eyeMarkerVisible = eyeMarkerVisible;
    this.eyeMarkerVisibleSwitch = eyeMarkerVisibleSwitch;
    this.markerVisible = markerVisible;
    this.markerVisibleSwitch = markerVisibleSwitch;
    this.naviCorner = naviCorner;
    this.naviDaynightMode = naviDaynightMode;
    this.naviFunction = naviFunction;
    this.naviLane = naviLane;
    this.naviMode = naviMode;
    this.naviStop = naviStop;
    this.nightMode = nightMode;
    this.overMode = overMode;
    this.panelHide = panelHide;
    this.remainingOverMode = remainingOverMode;
    this.set = set;
    this.threeDMode = threeDMode;
    this.turnArrowVisible = turnArrowVisible;
    this.turnArrowVisibleSwitch = turnArrowVisibleSwitch;
    this.turnClearMap = turnClearMap;
    this.turnVisibleMargin = turnVisibleMargin;
    this.twoDMode = twoDMode;
    this.width = width;
    this.widthbar = widthbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNaviRealBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, no LayoutParams are generated for the root from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaviRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's root rather than parent, which
    // is what bind must receive; parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_navi_real, parent, false);
    // Attaching by hand keeps the return value the binding for the new root; it assumes parent is
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNaviRealBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Every failing lookup breaks out of this block, leaving id at the id that failed and skipping
    // the constructor call. Because lookups stop at the first failure, if both bouncebar and
    // widthbar are absent, the message names only bouncebar.
    missingId: {
      id = R.id.auto_mode;
      RadioButton autoMode = rootView.findViewById(id);
      if (autoMode == null) {
        break missingId;
      }

      id = R.id.bounce;
      LinearLayout bounce = rootView.findViewById(id);
      if (bounce == null) {
        break missingId;
      }

      id = R.id.bouncebar;
      SeekBar bouncebar = rootView.findViewById(id);
      if (bouncebar == null) {
        break missingId;
      }

      id = R.id.button_add_map;
      Button buttonAddMap = rootView.findViewById(id);
      if (buttonAddMap == null) {
        break missingId;
      }

      id = R.id.button_clear_map;
      Button buttonClearMap = rootView.findViewById(id);
      if (buttonClearMap == null) {
        break missingId;
      }

      id = R.id.button_visible_margin;
      Button buttonVisibleMargin = rootView.findViewById(id);
      if (buttonVisibleMargin == null) {
        break missingId;
      }

      // Each result is cast before the null check, so a view of the wrong class at an id throws
      // ClassCastException here instead of reaching the missing-view message; the null check only
      // catches ids absent from the tree.
      id = R.id.carnaviview;
      CarNaviView carnaviview = rootView.findViewById(id);
      if (carnaviview == null) {
        break missingId;
      }

      id = R.id.day_mode;
      RadioButton dayMode = rootView.findViewById(id);
      if (dayMode == null) {
        break missingId;
      }

      id = R.id.erase;
      LinearLayout erase = rootView.findViewById(id);
      if (erase == null) {
        break missingId;
      }

      id = R.id.erase_switch;
      Switch eraseSwitch = rootView.findViewById(id);
      if (eraseSwitch == null) {
        break missingId;
      }

      id = R.id.eye_marker_visible;
      LinearLayout eyeMarkerVisible = rootView.findViewById(id);
      if (eyeMarkerVisible == null) {
        break missingId;
      }

      id = R.id.eye_marker_visible_switch;
      Switch eyeMarkerVisibleSwitch = rootView.findViewById(id);
      if (eyeMarkerVisibleSwitch == null) {
        break missingId;
      }

      id = R.id.marker_visible;
      LinearLayout markerVisible = rootView.findViewById(id);
      if (markerVisible == null) {
        break missingId;
      }

      id = R.id.marker_visible_switch;
      Switch markerVisibleSwitch = rootView.findViewById(id);
      if (markerVisibleSwitch == null) {
        break missingId;
      }

      id = R.id.navi_corner;
      AppCompatCheckBox naviCorner = rootView.findViewById(id);
      if (naviCorner == null) {
        break missingId;
      }

      id = R.id.navi_daynight_mode;
      RadioGroup naviDaynightMode = rootView.findViewById(id);
      if (naviDaynightMode == null) {
        break missingId;
      }

      id = R.id.navi_function;
      LinearLayout naviFunction = rootView.findViewById(id);
      if (naviFunction == null) {
        break missingId;
      }

      id = R.id.navi_lane;
      AppCompatCheckBox naviLane = rootView.findViewById(id);
      if (naviLane == null) {
        break missingId;
      }

      id = R.id.navi_mode;
      RadioGroup naviMode = rootView.findViewById(id);
      if (naviMode == null) {
        break missingId;
      }

      id = R.id.navi_stop;
      AppCompatButton naviStop = rootView.findViewById(id);
      if (naviStop == null) {
        break missingId;
      }

      id = R.id.night_mode;
      RadioButton nightMode = rootView.findViewById(id);
      if (nightMode == null) {
        break missingId;
      }

      id = R.id.over_mode;
      RadioButton overMode = rootView.findViewById(id);
      if (overMode == null) {
        break missingId;
      }

      id = R.id.panel_hide;
      Switch panelHide = rootView.findViewById(id);
      if (panelHide == null) {
        break missingId;
      }

      id = R.id.remaining_over_mode;
      RadioButton remainingOverMode = rootView.findViewById(id);
      if (remainingOverMode == null) {
        break missingId;
      }

      id = R.id.set;
      LinearLayoutCompat set = rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.three_d_mode;
      RadioButton threeDMode = rootView.findViewById(id);
      if (threeDMode == null) {
        break missingId;
      }

      id = R.id.turn_arrow_visible;
      LinearLayout turnArrowVisible = rootView.findViewById(id);
      if (turnArrowVisible == null) {
        break missingId;
      }

      id = R.id.turn_arrow_visible_switch;
      Switch turnArrowVisibleSwitch = rootView.findViewById(id);
      if (turnArrowVisibleSwitch == null) {
        break missingId;
      }

      id = R.id.turn_clear_map;
      LinearLayout turnClearMap = rootView.findViewById(id);
      if (turnClearMap == null) {
        break missingId;
      }

      id = R.id.turn_visible_margin;
      LinearLayout turnVisibleMargin = rootView.findViewById(id);
      if (turnVisibleMargin == null) {
        break missingId;
      }

      id = R.id.two_d_mode;
      RadioButton twoDMode = rootView.findViewById(id);
      if (twoDMode == null) {
        break missingId;
      }

      id = R.id.width;
      LinearLayout width = rootView.findViewById(id);
      if (width == null) {
        break missingId;
      }

      id = R.id.widthbar;
      SeekBar widthbar = rootView.findViewById(id);
      if (widthbar == null) {
        break missingId;
      }

      // Only reached after all 33 lookups returned non-null, which is what lets every field be
      // declared @NonNull.
      return new ActivityNaviRealBinding((ConstraintLayout) rootView, autoMode, bounce, bouncebar,
          buttonAddMap, buttonClearMap, buttonVisibleMargin, carnaviview, dayMode, erase,
          eraseSwitch, eyeMarkerVisible, eyeMarkerVisibleSwitch, markerVisible, markerVisibleSwitch,
          naviCorner, naviDaynightMode, naviFunction, naviLane, naviMode, naviStop, nightMode,
          overMode, panelHide, remainingOverMode, set, threeDMode, turnArrowVisible,
          turnArrowVisibleSwitch, turnClearMap, turnVisibleMargin, twoDMode, width, widthbar);
    }
    // Reached only by a break; getResourceName turns the failing id into its package:type/entry
    // form, so the exception tells which layout entry is missing rather than just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
