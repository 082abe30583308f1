/*
 * Gives typed access to twelve child views of the online-area layout, which sits under a
 * ConstraintLayout root. Callers get an instance from inflate, which builds the view tree and
 * hands it to bind, or from bind on a tree that already exists. bind looks up every view by ID in
 * a fixed order and builds the object only once all of them are found, so each public field is
 * non-null after construction. The first missing ID ends the lookup with a NullPointerException
 * that names it.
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

public final class ActivityOnlineAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOnline1;

  @NonNull
  public final LinearLayout llOnlineArea;

  @NonNull
  public final LinearLayout llOnlineCity;

  @NonNull
  public final TextView tvOnlineArea;

  @NonNull
  public final TextView tvOnlineCity;

  @NonNull
  public final TextView tvOnlineSubmit;

  @NonNull
  public final TextView tvOnlineText01;

  @NonNull
  public final TextView tvOnlineText02;

  @NonNull
  public final TextView tvOnlineText03;

  @NonNull
  public final TextView tvOnlineText04;

  @NonNull
  public final TextView tvOnlineText05;

  @NonNull
  public final TextView tvOnlineText06;

  /**
   * Private, so instances come only from bind, which passes views already checked for null; the
   * fields just keep them.
   */
  private ActivityOnlineAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOnline1, @NonNull LinearLayout llOnlineArea,
      @NonNull LinearLayout llOnlineCity, @NonNull TextView tvOnlineArea,
      @NonNull TextView tvOnlineCity, @NonNull TextView tvOnlineSubmit,
      @NonNull TextView tvOnlineText01, @NonNull TextView tvOnlineText02,
      @NonNull TextView tvOnlineText03, @NonNull TextView tvOnlineText04,
      @NonNull TextView tvOnlineText05, @NonNull TextView tvOnlineText06) {
    this.rootView = rootView;
    this.llOnline1 = llOnline1;
    this.llOnlineArea = llOnlineArea;
    this.llOnlineCity = llOnlineCity;
    this.tvOnlineArea = tvOnlineArea;
    this.tvOnlineCity = tvOnlineCity;
    this.tvOnlineSubmit = tvOnlineSubmit;
    this.tvOnlineText01 = tvOnlineText01;
    this.tvOnlineText02 = tvOnlineText02;
    this.tvOnlineText03 = tvOnlineText03;
    this.tvOnlineText04 = tvOnlineText04;
    this.tvOnlineText05 = tvOnlineText05;
    this.tvOnlineText06 = tvOnlineText06;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached and is never added to a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params at this step; the view joins parent through the
    // addView below.
    View root = inflater.inflate(R.layout.activity_online_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineAreaBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below. The label
    // and the later String can share a name because Java keeps labels and variables apart.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the ID that was not found.
      // For example, if only tvOnline_city is absent, the four earlier lookups succeed, id ends as
      // R.id.tvOnline_city, and the message names that entry.
      id = R.id.llOnline_1;
      // findViewById searches rootView and all its descendants and returns the first match, so
      // with duplicate IDs the first view found is the one bound.
      LinearLayout llOnline1 = rootView.findViewById(id);
      if (llOnline1 == null) {
        break missingId;
      }

      id = R.id.llOnline_area;
      LinearLayout llOnlineArea = rootView.findViewById(id);
      if (llOnlineArea == null) {
        break missingId;
      }

      id = R.id.llOnline_city;
      LinearLayout llOnlineCity = rootView.findViewById(id);
      if (llOnlineCity == null) {
        break missingId;
      }

      id = R.id.tvOnline_area;
      TextView tvOnlineArea = rootView.findViewById(id);
      if (tvOnlineArea == null) {
        break missingId;
      }

      id = R.id.tvOnline_city;
      TextView tvOnlineCity = rootView.findViewById(id);
      if (tvOnlineCity == null) {
        break missingId;
      }

      id = R.id.tvOnline_submit;
      TextView tvOnlineSubmit = rootView.findViewById(id);
      if (tvOnlineSubmit == null) {
        break missingId;
      }

      id = R.id.tvOnline_text01;
      TextView tvOnlineText01 = rootView.findViewById(id);
      if (tvOnlineText01 == null) {
        break missingId;
      }

      id = R.id.tvOnline_text02;
      TextView tvOnlineText02 = rootView.findViewById(id);
      if (tvOnlineText02 == null) {
        break missingId;
      }

      id = R.id.tvOnline_text03;
      TextView tvOnlineText03 = rootView.findViewById(id);
      if (tvOnlineText03 == null) {
        break missingId;
      }

      id = R.id.tvOnline_text04;
      TextView tvOnlineText04 = rootView.findViewById(id);
      if (tvOnlineText04 == null) {
        break missingId;
      }

      id = R.id.tvOnline_text05;
      TextView tvOnlineText05 = rootView.findViewById(id);
      if (tvOnlineText05 == null) {
        break missingId;
      }

      id = R.id.tvOnline_text06;
      TextView tvOnlineText06 = rootView.findViewById(id);
      if (tvOnlineText06 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type raises
      // ClassCastException here even though all the children were found.
      return new ActivityOnlineAreaBinding((ConstraintLayout) rootView, llOnline1, llOnlineArea,
          llOnlineCity, tvOnlineArea, tvOnlineCity, tvOnlineSubmit, tvOnlineText01, tvOnlineText02,
          tvOnlineText03, tvOnlineText04, tvOnlineText05, tvOnlineText06);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/llOnline_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
