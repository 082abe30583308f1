/*
 * Holds direct references to every view with an ID in the activity_listen_detection layout, so
 * callers can reach them without repeated lookups. Control always ends in bind(): both inflate
 * overloads build the view tree and pass its root there. bind() then looks up each required view
 * by ID and stops at the first one that is absent. The private constructor runs only when all
 * twenty-four lookups succeed, so every public field is non-null once an instance exists. The root
 * must be a ConstraintLayout, because bind() casts it when building the object.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

/**
 * Immutable after construction: every field is final and is assigned once by the constructor,
 * which only bind() calls.
 */
public final class ActivityListenDetectionBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot(); it is private, so callers reach it only through the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a view that bind() found under the matching R.id entry; the field
   * name is the ID with underscores dropped and the next letter capitalized, so
   * btDetection_hou_tai becomes btDetectionHouTai.
   */
  @NonNull
  public final AppCompatButton btDetectionHouTai;

  @NonNull
  public final AppCompatButton btDetectionListenOrder01;

  @NonNull
  public final AppCompatButton btDetectionListenOrder02;

  @NonNull
  public final AppCompatButton btDetectionLocation;

  @NonNull
  public final AppCompatButton btDetectionNetWork;

  @NonNull
  public final AppCompatButton btDetectionRefresh;

  @NonNull
  public final AppCompatButton btDetectionZhangHao;

  @NonNull
  public final ImageView ivDetectionHouTai;

  @NonNull
  public final ImageView ivDetectionRadar;

  @NonNull
  public final LinearLayout llDetection1;

  @NonNull
  public final LinearLayout llDetection2;

  @NonNull
  public final LinearLayout llDetectionHouTai;

  @NonNull
  public final LinearLayout llDetectionListenOrder;

  @NonNull
  public final LinearLayout llDetectionLocation;

  @NonNull
  public final LinearLayout llDetectionNetWork;

  @NonNull
  public final LinearLayout llDetectionZhangHao;

  @NonNull
  public final NestedScrollView svDetection;

  @NonNull
  public final TextView tvDetectionHouTai;

  @NonNull
  public final TextView tvDetectionListenOrder01;

  @NonNull
  public final TextView tvDetectionListenOrder02;

  @NonNull
  public final TextView tvDetectionLocation;

  @NonNull
  public final TextView tvDetectionNetWork;

  @NonNull
  public final TextView tvDetectionState;

  @NonNull
  public final TextView tvDetectionZhangHao;

  /**
   * Private, so instances come only from bind(), which guarantees that none of these arguments is
   * null; the constructor does no checks of its own and just stores each reference.
   */
  private ActivityListenDetectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btDetectionHouTai, @NonNull AppCompatButton btDetectionListenOrder01,
      @NonNull AppCompatButton btDetectionListenOrder02, @NonNull AppCompatButton btDetectionLocation,
      @NonNull AppCompatButton btDetectionNetWork, @NonNull AppCompatButton btDetectionRefresh,
      @NonNull AppCompatButton btDetectionZhangHao, @NonNull ImageView ivDetectionHouTai,
      @NonNull ImageView ivDetectionRadar, @NonNull LinearLayout llDetection1,
      @NonNull LinearLayout llDetection2, @NonNull LinearLayout llDetectionHouTai,
      @NonNull LinearLayout llDetectionListenOrder, @NonNull LinearLayout llDetectionLocation,
      @NonNull LinearLayout llDetectionNetWork, @NonNull LinearLayout llDetectionZhangHao,
      @NonNull NestedScrollView svDetection, @NonNull TextView tvDetectionHouTai,
      @NonNull TextView tvDetectionListenOrder01, @NonNull TextView tvDetectionListenOrder02,
      @NonNull TextView tvDetectionLocation, @NonNull TextView tvDetectionNetWork,
      @NonNull TextView tvDetectionState, @NonNull TextView tvDetectionZhangHao) {
    this.rootView = rootView;
    this.btDetectionHouTai = btDetectionHouTai;
    this.btDetectionListenOrder01 = btDetectionListenOrder01;
    this.btDetectionListenOrder02 = btDetectionListenOrder02;
    this.btDetectionLocation = btDetectionLocation;
    this.btDetectionNetWork = btDetectionNetWork;
    this.btDetectionRefresh = btDetectionRefresh;
    this.btDetectionZhangHao = btDetectionZhangHao;
    this.ivDetectionHouTai = ivDetectionHouTai;
    this.ivDetectionRadar = ivDetectionRadar;
    this.llDetection1 = llDetection1;
    this.llDetection2 = llDetection2;
    this.llDetectionHouTai = llDetectionHouTai;
    this.llDetectionListenOrder = llDetectionListenOrder;
    this.llDetectionLocation = llDetectionLocation;
    this.llDetectionNetWork = llDetectionNetWork;
    this.llDetectionZhangHao = llDetectionZhangHao;
    this.svDetection = svDetection;
    this.tvDetectionHouTai = tvDetectionHouTai;
    this.tvDetectionListenOrder01 = tvDetectionListenOrder01;
    this.tvDetectionListenOrder02 = tvDetectionListenOrder02;
    this.tvDetectionLocation = tvDetectionLocation;
    this.tvDetectionNetWork = tvDetectionNetWork;
    this.tvDetectionState = tvDetectionState;
    this.tvDetectionZhangHao = tvDetectionZhangHao;
  }

  /**
   * Returns the view handed to bind(), typed as ConstraintLayout rather than View because the
   * constructor received it already cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root from a container, so the
   * root's layout_ attributes are dropped until the view is added somewhere.
   */
  @NonNull
  public static ActivityListenDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityListenDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can create layout params from it, but attach is false so
    // the call returns the layout's own root rather than the parent; attaching is then done by
    // hand with addView.
    View root = inflater.inflate(R.layout.activity_listen_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after any attach, so a missing view throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order inside the labeled block; the local id always
   * holds the ID of the lookup being tried, so after a break it names exactly the view that was
   * missing.
   */
  @NonNull
  public static ActivityListenDetectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its ID below.
    int id;
    missingId: {
      id = R.id.btDetection_hou_tai;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID; the result is cast to the declared type at assignment, so a view of another class
      // under this ID throws ClassCastException instead.
      AppCompatButton btDetectionHouTai = rootView.findViewById(id);
      if (btDetectionHouTai == null) {
        break missingId;
      }

      id = R.id.btDetection_listen_order_01;
      AppCompatButton btDetectionListenOrder01 = rootView.findViewById(id);
      if (btDetectionListenOrder01 == null) {
        break missingId;
      }

      id = R.id.btDetection_listen_order_02;
      AppCompatButton btDetectionListenOrder02 = rootView.findViewById(id);
      if (btDetectionListenOrder02 == null) {
        break missingId;
      }

      id = R.id.btDetection_location;
      AppCompatButton btDetectionLocation = rootView.findViewById(id);
      if (btDetectionLocation == null) {
        break missingId;
      }

      id = R.id.btDetection_net_work;
      AppCompatButton btDetectionNetWork = rootView.findViewById(id);
      if (btDetectionNetWork == null) {
        break missingId;
      }

      // Example: if the first five buttons are found but btDetection_refresh is absent, the break
      // leaves id equal to R.id.btDetection_refresh, the remaining eighteen lookups are skipped,
      // and the exception message names that ID.
      id = R.id.btDetection_refresh;
      AppCompatButton btDetectionRefresh = rootView.findViewById(id);
      if (btDetectionRefresh == null) {
        break missingId;
      }

      id = R.id.btDetection_zhang_hao;
      AppCompatButton btDetectionZhangHao = rootView.findViewById(id);
      if (btDetectionZhangHao == null) {
        break missingId;
      }

      id = R.id.ivDetection_hou_tai;
      ImageView ivDetectionHouTai = rootView.findViewById(id);
      if (ivDetectionHouTai == null) {
        break missingId;
      }

      id = R.id.ivDetection_radar;
      ImageView ivDetectionRadar = rootView.findViewById(id);
      if (ivDetectionRadar == null) {
        break missingId;
      }

      id = R.id.llDetection_1;
      LinearLayout llDetection1 = rootView.findViewById(id);
      if (llDetection1 == null) {
        break missingId;
      }

      id = R.id.llDetection_2;
      LinearLayout llDetection2 = rootView.findViewById(id);
      if (llDetection2 == null) {
        break missingId;
      }

      id = R.id.llDetection_hou_tai;
      LinearLayout llDetectionHouTai = rootView.findViewById(id);
      if (llDetectionHouTai == null) {
        break missingId;
      }

      id = R.id.llDetection_listen_order;
      LinearLayout llDetectionListenOrder = rootView.findViewById(id);
      if (llDetectionListenOrder == null) {
        break missingId;
      }

      id = R.id.llDetection_location;
      LinearLayout llDetectionLocation = rootView.findViewById(id);
      if (llDetectionLocation == null) {
        break missingId;
      }

      id = R.id.llDetection_net_work;
      LinearLayout llDetectionNetWork = rootView.findViewById(id);
      if (llDetectionNetWork == null) {
        break missingId;
      }

      id = R.id.llDetection_zhang_hao;
      LinearLayout llDetectionZhangHao = rootView.findViewById(id);
      if (llDetectionZhangHao == null) {
        break missingId;
      }

      id = R.id.sv_detection;
      NestedScrollView svDetection = rootView.findViewById(id);
      if (svDetection == null) {
        break missingId;
      }

      id = R.id.tvDetection_hou_tai;
      TextView tvDetectionHouTai = rootView.findViewById(id);
      if (tvDetectionHouTai == null) {
        break missingId;
      }

      id = R.id.tvDetection_listen_order_01;
      TextView tvDetectionListenOrder01 = rootView.findViewById(id);
      if (tvDetectionListenOrder01 == null) {
        break missingId;
      }

      id = R.id.tvDetection_listen_order_02;
      TextView tvDetectionListenOrder02 = rootView.findViewById(id);
      if (tvDetectionListenOrder02 == null) {
        break missingId;
      }

      id = R.id.tvDetection_location;
      TextView tvDetectionLocation = rootView.findViewById(id);
      if (tvDetectionLocation == null) {
        break missingId;
      }

      id = R.id.tvDetection_net_work;
      TextView tvDetectionNetWork = rootView.findViewById(id);
      if (tvDetectionNetWork == null) {
        break missingId;
      }

      id = R.id.tvDetection_state;
      TextView tvDetectionState = rootView.findViewById(id);
      if (tvDetectionState == null) {
        break missingId;
      }

      id = R.id.tvDetection_zhang_hao;
      TextView tvDetectionZhangHao = rootView.findViewById(id);
      if (tvDetectionZhangHao == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups return non-null; the root is cast to
      // ConstraintLayout only here, so a root of another type throws ClassCastException after the
      // lookups rather than before.
      return new ActivityListenDetectionBinding((ConstraintLayout) rootView, btDetectionHouTai,
          btDetectionListenOrder01, btDetectionListenOrder02, btDetectionLocation,
          btDetectionNetWork, btDetectionRefresh, btDetectionZhangHao, ivDetectionHouTai,
          ivDetectionRadar, llDetection1, llDetection2, llDetectionHouTai, llDetectionListenOrder,
          llDetectionLocation, llDetectionNetWork, llDetectionZhangHao, svDetection,
          tvDetectionHouTai, tvDetectionListenOrder01, tvDetectionListenOrder02,
          tvDetectionLocation, tvDetectionNetWork, tvDetectionState, tvDetectionZhangHao);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name, so the message
    // shows which layout ID was absent rather than a raw number; no binding is returned on this
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
