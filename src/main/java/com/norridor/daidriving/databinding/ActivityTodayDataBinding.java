/*
 * Wraps the views of the activity_today_data layout so callers get typed, non-null references
 * instead of looking views up by id. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or by calling bind on a view already inflated from this
 * layout. bind finds all twelve views by id in a fixed order. It builds the binding only when
 * every view is present, and otherwise throws naming the first id it could not find.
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

public final class ActivityTodayDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTodat1;

  @NonNull
  public final ConstraintLayout llToday2;

  @NonNull
  public final LinearLayout llTodayXiaoDan;

  @NonNull
  public final TextView tvToday1;

  @NonNull
  public final TextView tvToday2;

  @NonNull
  public final TextView tvToday3;

  @NonNull
  public final TextView tvTodayHour;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvTodayMinutes;

  @NonNull
  public final TextView tvTodayOrder;

  @NonNull
  public final TextView tvTodayShi;

  @NonNull
  public final TextView tvTodayXiaoDan;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityTodayDataBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTodat1,
      @NonNull ConstraintLayout llToday2, @NonNull LinearLayout llTodayXiaoDan,
      @NonNull TextView tvToday1, @NonNull TextView tvToday2, @NonNull TextView tvToday3,
      @NonNull TextView tvTodayHour, @NonNull TextView tvTodayIncome, @NonNull TextView tvTodayMinutes,
      @NonNull TextView tvTodayOrder, @NonNull TextView tvTodayShi, @NonNull TextView tvTodayXiaoDan) {
    this.rootView = rootView;
    this.llTodat1 = llTodat1;
    this.llToday2 = llToday2;
    this.llTodayXiaoDan = llTodayXiaoDan;
    this.tvToday1 = tvToday1;
    this.tvToday2 = tvToday2;
    this.tvToday3 = tvToday3;
    this.tvTodayHour = tvTodayHour;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayMinutes = tvTodayMinutes;
    this.tvTodayOrder = tvTodayOrder;
    this.tvTodayShi = tvTodayShi;
    this.tvTodayXiaoDan = tvTodayXiaoDan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated root gets no layout params from a
    // parent and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always off here so the returned view is the layout root itself, not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_today_data, parent, false);
    // Callers that pass attachToParent as true must also pass a non-null parent, otherwise the
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still holds the one that
      // failed. Lookups stop at the first missing view, so only that one is reported even if
      // several are absent.
      id = R.id.llTodat_1;
      LinearLayout llTodat1 = rootView.findViewById(id);
      if (llTodat1 == null) {
        break missingId;
      }

      id = R.id.llToday_2;
      ConstraintLayout llToday2 = rootView.findViewById(id);
      if (llToday2 == null) {
        break missingId;
      }

      id = R.id.llToday_xiao_dan;
      LinearLayout llTodayXiaoDan = rootView.findViewById(id);
      if (llTodayXiaoDan == null) {
        break missingId;
      }

      id = R.id.tvToday_1;
      TextView tvToday1 = rootView.findViewById(id);
      if (tvToday1 == null) {
        break missingId;
      }

      id = R.id.tvToday_2;
      TextView tvToday2 = rootView.findViewById(id);
      if (tvToday2 == null) {
        break missingId;
      }

      id = R.id.tvToday_3;
      TextView tvToday3 = rootView.findViewById(id);
      if (tvToday3 == null) {
        break missingId;
      }

      id = R.id.tvToday_hour;
      TextView tvTodayHour = rootView.findViewById(id);
      if (tvTodayHour == null) {
        break missingId;
      }

      id = R.id.tvToday_income;
      TextView tvTodayIncome = rootView.findViewById(id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tvToday_minutes;
      TextView tvTodayMinutes = rootView.findViewById(id);
      if (tvTodayMinutes == null) {
        break missingId;
      }

      id = R.id.tvToday_order;
      TextView tvTodayOrder = rootView.findViewById(id);
      if (tvTodayOrder == null) {
        break missingId;
      }

      id = R.id.tvToday_shi;
      TextView tvTodayShi = rootView.findViewById(id);
      if (tvTodayShi == null) {
        break missingId;
      }

      id = R.id.tvToday_xiao_dan;
      TextView tvTodayXiaoDan = rootView.findViewById(id);
      if (tvTodayXiaoDan == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast expects the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityTodayDataBinding((ConstraintLayout) rootView, llTodat1, llToday2,
          llTodayXiaoDan, tvToday1, tvToday2, tvToday3, tvTodayHour, tvTodayIncome, tvTodayMinutes,
          tvTodayOrder, tvTodayShi, tvTodayXiaoDan);
    }
    // getResourceName turns the numeric id into its package:type/name text, so a missing
    // tvToday_order view would be named that way in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
