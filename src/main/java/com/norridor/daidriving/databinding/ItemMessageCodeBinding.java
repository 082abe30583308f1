/*
 * Wraps the item_message_code layout so callers reach its single text view through a typed field
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds the required child, fails fast when it is absent, and returns a holder whose
 * fields never change afterwards.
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

public final class ItemMessageCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageCode;

  private ItemMessageCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageCode) {
    this.rootView = rootView;
    this.tvMessageCode = tvMessageCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached with no parent, so the root gets no layout params from any
   * container until one adds it.
   */
  @NonNull
  public static ItemMessageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; the parent only supplies layout params, and
    // attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.item_message_code, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvMessage_code;
      TextView tvMessageCode = rootView.findViewById(id);
      if (tvMessageCode == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // the text view was found.
      return new ItemMessageCodeBinding((LinearLayout) rootView, tvMessageCode);
    }
    // Reached only through the break, so id still holds the lookup that returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
