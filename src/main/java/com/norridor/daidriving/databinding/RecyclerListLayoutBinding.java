/*
 * Binds a layout whose RelativeLayout root wraps one RecyclerView found by rv_list_layout. The
 * root is exposed twice, through getRoot and through rlListLayout. bind throws an exception naming
 * rv_list_layout when that view is absent.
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

import com.norridor.daidriving.R;

public final class RecyclerListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlListLayout;

  @NonNull
  public final RecyclerView rvListLayout;

  private RecyclerListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlListLayout, @NonNull RecyclerView rvListLayout) {
    this.rootView = rootView;
    this.rlListLayout = rlListLayout;
    this.rvListLayout = rvListLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot into a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, while id is still unassigned. Only the RecyclerView
      // lookup below can trigger the break, so id is always set by the time it is read.
      RelativeLayout rlListLayout = (RelativeLayout) rootView;

      id = R.id.rv_list_layout;
      RecyclerView rvListLayout = rootView.findViewById(id);
      if (rvListLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as rlListLayout.
      return new RecyclerListLayoutBinding((RelativeLayout) rootView, rlListLayout, rvListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
