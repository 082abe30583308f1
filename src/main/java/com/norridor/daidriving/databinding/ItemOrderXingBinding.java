/*
 * Binds the item_order_xing layout, a LinearLayout root with one required image view. The inflate
 * overloads build the tree, optionally add it to a parent, and pass the root to bind, which either
 * returns the holder or throws a NullPointerException naming the missing image id.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ItemOrderXingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderDXing;

  private ItemOrderXingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrderDXing) {
    this.rootView = rootView;
    this.ivOrderDXing = ivOrderDXing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderXingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderXingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent, if any, only supplies layout params, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_order_xing, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderXingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivOrderD_xing;
      ImageView ivOrderDXing = rootView.findViewById(id);
      if (ivOrderDXing == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though the
      // image was found.
      return new ItemOrderXingBinding((LinearLayout) rootView, ivOrderDXing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
