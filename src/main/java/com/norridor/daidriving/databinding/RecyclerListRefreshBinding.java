/*
 * Binds a list layout in which a RelativeLayout root holds a SmartRefreshLayout and a
 * RecyclerView, found by refresh_list and rv_list_refresh. bind looks up the refresh layout first,
 * then takes the root as rlListRefresh, then finds the RecyclerView. It builds the instance only
 * when both lookups succeed.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norridor.daidriving.R;

public final class RecyclerListRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshList;

  @NonNull
  public final RelativeLayout rlListRefresh;

  @NonNull
  public final RecyclerView rvListRefresh;

  private RecyclerListRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshList, @NonNull RelativeLayout rlListRefresh,
      @NonNull RecyclerView rvListRefresh) {
    this.rootView = rootView;
    this.refreshList = refreshList;
    this.rlListRefresh = rlListRefresh;
    this.rvListRefresh = rvListRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and attaching is left to the addView below so it runs only when
    // requested. When it does run, parent must not be null.
    View root = inflater.inflate(R.layout.recycler_list_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id the exception reports. If both views are absent, the break
      // happens here and only refresh_list is named.
      id = R.id.refresh_list;
      SmartRefreshLayout refreshList = rootView.findViewById(id);
      if (refreshList == null) {
        break missingId;
      }

      // The root doubles as rlListRefresh. A root that is not a RelativeLayout fails this cast
      // with a ClassCastException rather than the missing-id exception.
      RelativeLayout rlListRefresh = (RelativeLayout) rootView;

      id = R.id.rv_list_refresh;
      RecyclerView rvListRefresh = rootView.findViewById(id);
      if (rvListRefresh == null) {
        break missingId;
      }

      return new RecyclerListRefreshBinding((RelativeLayout) rootView, refreshList, rlListRefresh,
          rvListRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
