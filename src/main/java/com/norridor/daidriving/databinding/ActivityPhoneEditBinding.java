/*
 * Binds the activity_phone_edit layout, rooted at a ConstraintLayout, to four TextView references.
 * Both inflate overloads end in bind. bind finds the views in declaration order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding always has every
 * field non-null.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ActivityPhoneEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPhoneEdit1;

  @NonNull
  public final TextView tvPhoneEdit2;

  @NonNull
  public final TextView tvPhoneEditPhone;

  @NonNull
  public final TextView tvPhoneEditSubmit;

  /**
   * Private. bind is the only caller and supplies views it has already checked for null.
   */
  private ActivityPhoneEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPhoneEdit1, @NonNull TextView tvPhoneEdit2,
      @NonNull TextView tvPhoneEditPhone, @NonNull TextView tvPhoneEditSubmit) {
    this.rootView = rootView;
    this.tvPhoneEdit1 = tvPhoneEdit1;
    this.tvPhoneEdit2 = tvPhoneEdit2;
    this.tvPhoneEditPhone = tvPhoneEditPhone;
    this.tvPhoneEditSubmit = tvPhoneEditSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static ActivityPhoneEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with attaching done next. parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view containing the four ids. The search covers rootView and its descendants.
   */
  @NonNull
  public static ActivityPhoneEditBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // A break from any null check jumps past the return to the error path, with id still holding
    // that lookup's id.
    missingId: {
      id = R.id.tvPhoneEdit_1;
      TextView tvPhoneEdit1 = rootView.findViewById(id);
      if (tvPhoneEdit1 == null) {
        break missingId;
      }

      id = R.id.tvPhoneEdit_2;
      TextView tvPhoneEdit2 = rootView.findViewById(id);
      if (tvPhoneEdit2 == null) {
        break missingId;
      }

      id = R.id.tvPhoneEdit_phone;
      TextView tvPhoneEditPhone = rootView.findViewById(id);
      if (tvPhoneEditPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneEdit_submit;
      TextView tvPhoneEditSubmit = rootView.findViewById(id);
      if (tvPhoneEditSubmit == null) {
        break missingId;
      }

      // Casts the given root to ConstraintLayout, so bind fails with ClassCastException for a view
      // of another type.
      return new ActivityPhoneEditBinding((ConstraintLayout) rootView, tvPhoneEdit1, tvPhoneEdit2,
          tvPhoneEditPhone, tvPhoneEditSubmit);
    }
    // Resolves the failing id to its resource name for the message. For example, a layout without
    // tvPhoneEdit_submit passes the first three checks and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
