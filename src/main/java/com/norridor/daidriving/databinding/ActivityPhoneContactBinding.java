/*
 * Binds the activity_phone_contact layout, whose root is a ConstraintLayout, to an object holding
 * its EditText, one LinearLayout and two TextViews. inflate builds the tree and passes it to bind.
 * bind checks each id in turn and constructs the binding only when all four views exist; otherwise
 * it throws, naming the first absent id.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ActivityPhoneContactBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the view it receives to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhoneContactPhone;

  @NonNull
  public final LinearLayout llPhoneContactPhone;

  @NonNull
  public final TextView tvPhoneContact1;

  @NonNull
  public final TextView tvPhoneContactSubmit;

  private ActivityPhoneContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhoneContactPhone, @NonNull LinearLayout llPhoneContactPhone,
      @NonNull TextView tvPhoneContact1, @NonNull TextView tvPhoneContactSubmit) {
    this.rootView = rootView;
    this.etPhoneContactPhone = etPhoneContactPhone;
    this.llPhoneContactPhone = llPhoneContactPhone;
    this.tvPhoneContact1 = tvPhoneContact1;
    this.tvPhoneContactSubmit = tvPhoneContactSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no container layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ActivityPhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and attaching stays under the
    // check below.
    View root = inflater.inflate(R.layout.activity_phone_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneContactBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so a break leaves it set to the missing view's id for
    // the message after the block.
    missingId: {
      id = R.id.etPhoneContact_phone;
      EditText etPhoneContactPhone = rootView.findViewById(id);
      if (etPhoneContactPhone == null) {
        break missingId;
      }

      id = R.id.llPhoneContact_phone;
      LinearLayout llPhoneContactPhone = rootView.findViewById(id);
      if (llPhoneContactPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneContact_1;
      TextView tvPhoneContact1 = rootView.findViewById(id);
      if (tvPhoneContact1 == null) {
        break missingId;
      }

      id = R.id.tvPhoneContact_submit;
      TextView tvPhoneContactSubmit = rootView.findViewById(id);
      if (tvPhoneContactSubmit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ActivityPhoneContactBinding((ConstraintLayout) rootView, etPhoneContactPhone,
          llPhoneContactPhone, tvPhoneContact1, tvPhoneContactSubmit);
    }
    // Converted to the resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
