/*
 * Binds the activity_phone_new layout, rooted at a ConstraintLayout, to an EditText, two
 * LinearLayouts and three TextViews. inflate creates the tree and optionally adds it to a parent,
 * then calls bind. bind looks up the six ids in a fixed order and builds the binding only if every
 * one is present; the first missing one ends the search and is reported by name in a
 * NullPointerException.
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

public final class ActivityPhoneNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after construction, like every other field, because bind rejects a null result before
   * the constructor runs.
   */
  @NonNull
  public final EditText etPhoneNewPhone;

  @NonNull
  public final LinearLayout llPhoneNewLine;

  @NonNull
  public final LinearLayout llPhoneNewPhone;

  @NonNull
  public final TextView tvPhoneNew1;

  @NonNull
  public final TextView tvPhoneNew2;

  @NonNull
  public final TextView tvPhoneNewSubmit;

  /**
   * Private. The argument order here must match the call in bind, since several parameters share a
   * type and a swap would not be caught by the compiler.
   */
  private ActivityPhoneNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhoneNewPhone, @NonNull LinearLayout llPhoneNewLine,
      @NonNull LinearLayout llPhoneNewPhone, @NonNull TextView tvPhoneNew1,
      @NonNull TextView tvPhoneNew2, @NonNull TextView tvPhoneNewSubmit) {
    this.rootView = rootView;
    this.etPhoneNewPhone = etPhoneNewPhone;
    this.llPhoneNewLine = llPhoneNewLine;
    this.llPhoneNewPhone = llPhoneNewPhone;
    this.tvPhoneNew1 = tvPhoneNew1;
    this.tvPhoneNew2 = tvPhoneNew2;
    this.tvPhoneNewSubmit = tvPhoneNewSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind needs.
    // Attaching through the inflater instead would return parent.
    View root = inflater.inflate(R.layout.activity_phone_new, parent, false);
    // Needs a non-null parent. With attachToParent true and a null parent, addView cannot be
    // called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNewBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order below. If, for example, llPhoneNew_line and tvPhoneNew_2 are both
    // absent, only llPhoneNew_line is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.etPhoneNew_phone;
      EditText etPhoneNewPhone = rootView.findViewById(id);
      if (etPhoneNewPhone == null) {
        break missingId;
      }

      id = R.id.llPhoneNew_line;
      LinearLayout llPhoneNewLine = rootView.findViewById(id);
      if (llPhoneNewLine == null) {
        break missingId;
      }

      id = R.id.llPhoneNew_phone;
      LinearLayout llPhoneNewPhone = rootView.findViewById(id);
      if (llPhoneNewPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneNew_1;
      TextView tvPhoneNew1 = rootView.findViewById(id);
      if (tvPhoneNew1 == null) {
        break missingId;
      }

      id = R.id.tvPhoneNew_2;
      TextView tvPhoneNew2 = rootView.findViewById(id);
      if (tvPhoneNew2 == null) {
        break missingId;
      }

      id = R.id.tvPhoneNew_submit;
      TextView tvPhoneNewSubmit = rootView.findViewById(id);
      if (tvPhoneNewSubmit == null) {
        break missingId;
      }

      // Reached only after all six views are found. rootView must be a ConstraintLayout for the
      // cast to succeed.
      return new ActivityPhoneNewBinding((ConstraintLayout) rootView, etPhoneNewPhone,
          llPhoneNewLine, llPhoneNewPhone, tvPhoneNew1, tvPhoneNew2, tvPhoneNewSubmit);
    }
    // The id left by the failed lookup is turned into its resource name, and the exception stops
    // bind from returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
