/*
 * Binds layout_tab_default: a root LinearLayout holding an XTabLayout with ID tab_type and a
 * ViewPager with ID vp_type. bind looks up the tab layout first and the pager second. It returns a
 * holder with both only if neither lookup returns null; otherwise it names the first missing ID in
 * a NullPointerException.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.norridor.daidriving.R;

public final class LayoutTabDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tab strip and the pager are only stored here; this class does not connect them.
   */
  @NonNull
  public final XTabLayout tabType;

  @NonNull
  public final ViewPager vpType;

  private LayoutTabDefaultBinding(@NonNull LinearLayout rootView, @NonNull XTabLayout tabType,
      @NonNull ViewPager vpType) {
    this.rootView = rootView;
    this.tabType = tabType;
    this.vpType = vpType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below attaches it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_tab_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.tab_type;
      XTabLayout tabType = rootView.findViewById(id);
      if (tabType == null) {
        break missingId;
      }

      id = R.id.vp_type;
      ViewPager vpType = rootView.findViewById(id);
      if (vpType == null) {
        break missingId;
      }

      return new LayoutTabDefaultBinding((LinearLayout) rootView, tabType, vpType);
    }
    // If tab_type is absent, the message names tab_type even when vp_type is missing too, because
    // the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
