/*
 * Binds a dialog layout with a RelativeLayout root, two text views found by close_gps and
 * open_gps, and a LinearLayout found by satisfy_cash_cancel. Callers inflate or bind once and then
 * use the final fields. bind checks the three ids in order and throws at the first one missing
 * from the tree.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class OpenBattelDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeGps;

  @NonNull
  public final TextView openGps;

  @NonNull
  public final LinearLayout satisfyCashCancel;

  private OpenBattelDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeGps,
      @NonNull TextView openGps, @NonNull LinearLayout satisfyCashCancel) {
    this.rootView = rootView;
    this.closeGps = closeGps;
    this.openGps = openGps;
    this.satisfyCashCancel = satisfyCashCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenBattelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenBattelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so it is added only when asked. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.open_battel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenBattelDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still naming that view. For
    // example, if open_gps is absent, close_gps is found, id becomes open_gps, and the message
    // names open_gps.
    missingId: {
      id = R.id.close_gps;
      TextView closeGps = rootView.findViewById(id);
      if (closeGps == null) {
        break missingId;
      }

      id = R.id.open_gps;
      TextView openGps = rootView.findViewById(id);
      if (openGps == null) {
        break missingId;
      }

      id = R.id.satisfy_cash_cancel;
      LinearLayout satisfyCashCancel = rootView.findViewById(id);
      if (satisfyCashCancel == null) {
        break missingId;
      }

      // This root cast throws a ClassCastException if the layout's top element is not a
      // RelativeLayout, even when all ids were found.
      return new OpenBattelDialogBinding((RelativeLayout) rootView, closeGps, openGps,
          satisfyCashCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
