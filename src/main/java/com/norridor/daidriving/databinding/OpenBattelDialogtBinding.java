/*
 * Binds the open_battel_dialogt layout. It exposes the same three views by the same ids as the
 * binding for open_battel_dialog, but reads them from a separate layout resource. Instances are
 * built only by bind, which finds all three views and casts the root before calling the
 * constructor, so every field is non-null.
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

public final class OpenBattelDialogtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three view fields are final and set once in bind, so views swapped into the layout later
   * do not change them.
   */
  @NonNull
  public final TextView closeGps;

  @NonNull
  public final TextView openGps;

  @NonNull
  public final LinearLayout satisfyCashCancel;

  private OpenBattelDialogtBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeGps,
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
  public static OpenBattelDialogtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenBattelDialogtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The addView below attaches only when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.open_battel_dialogt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenBattelDialogtBinding bind(@NonNull View rootView) {
    int id;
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

      return new OpenBattelDialogtBinding((RelativeLayout) rootView, closeGps, openGps,
          satisfyCashCancel);
    }
    // Runs only after a break. getResourceName converts the last id tried into a readable name,
    // and the NullPointerException carries that name to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
