/*
 * Binds the item_top_up layout to one TextView inside a LinearLayout root. Both inflate overloads
 * end in bind, which looks up the TextView and returns a holder for it and the root, or throws
 * when it is absent.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ItemTopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopupTitle;

  private ItemTopUpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopupTitle) {
    this.rootView = rootView;
    this.tvTopupTitle = tvTopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopUpBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // Only tvTopup_title is looked up, so any failure reports that id. The root passed in is
    // searched along with all its descendants.
    missingId: {
      id = R.id.tvTopup_title;
      TextView tvTopupTitle = rootView.findViewById(id);
      if (tvTopupTitle == null) {
        break missingId;
      }

      return new ItemTopUpBinding((LinearLayout) rootView, tvTopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
