/*
 * Binds the activity_login layout: inflate builds the view tree, and bind() resolves nine child
 * views by ID and stores them with the root for callers. The root doubles as the clLoginMain
 * field, so clLoginMain and getRoot() are the same object. Lookups stop at the first missing ID,
 * which is reported in a NullPointerException, so a returned binding always has every field set.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root cast rather than from findViewById, so bind() never looks it up by ID and
   * it cannot be missing.
   */
  @NonNull
  public final ConstraintLayout clLoginMain;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final ImageView ivLoginAgree;

  @NonNull
  public final LinearLayout llLoginAgreement;

  @NonNull
  public final LinearLayout llLoginLine;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final TextView tvLogin1;

  @NonNull
  public final TextView tvLogin2;

  @NonNull
  public final TextView tvLoginAgree;

  @NonNull
  public final TextView tvLoginSubmit;

  /**
   * Private and reached only through bind(), which passes the root twice, once as rootView and
   * once as clLoginMain.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginMain, @NonNull EditText etLoginPhone,
      @NonNull ImageView ivLoginAgree, @NonNull LinearLayout llLoginAgreement,
      @NonNull LinearLayout llLoginLine, @NonNull LinearLayout llLoginPhone,
      @NonNull TextView tvLogin1, @NonNull TextView tvLogin2, @NonNull TextView tvLoginAgree,
      @NonNull TextView tvLoginSubmit) {
    this.rootView = rootView;
    this.clLoginMain = clLoginMain;
    this.etLoginPhone = etLoginPhone;
    this.ivLoginAgree = ivLoginAgree;
    this.llLoginAgreement = llLoginAgreement;
    this.llLoginLine = llLoginLine;
    this.llLoginPhone = llLoginPhone;
    this.tvLogin1 = tvLogin1;
    this.tvLogin2 = tvLogin2;
    this.tvLoginAgree = tvLoginAgree;
    this.tvLoginSubmit = tvLoginSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it; the
   * returned binding's root is then a child of parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the layout's own root rather than parent, which is what
    // bind() needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its ID below.
    int id;
    missingId: {
      // The cast happens before the lookups, so a root of another type fails with
      // ClassCastException before any missing-ID check.
      ConstraintLayout clLoginMain = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first null; id always holds the one being
      // tried, so the break leaves it pointing at the absent view.
      id = R.id.etLogin_phone;
      EditText etLoginPhone = rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.ivLogin_agree;
      ImageView ivLoginAgree = rootView.findViewById(id);
      if (ivLoginAgree == null) {
        break missingId;
      }

      id = R.id.llLogin_agreement;
      LinearLayout llLoginAgreement = rootView.findViewById(id);
      if (llLoginAgreement == null) {
        break missingId;
      }

      id = R.id.llLogin_line;
      LinearLayout llLoginLine = rootView.findViewById(id);
      if (llLoginLine == null) {
        break missingId;
      }

      id = R.id.llLogin_phone;
      LinearLayout llLoginPhone = rootView.findViewById(id);
      if (llLoginPhone == null) {
        break missingId;
      }

      id = R.id.tvLogin_1;
      TextView tvLogin1 = rootView.findViewById(id);
      if (tvLogin1 == null) {
        break missingId;
      }

      id = R.id.tvLogin_2;
      TextView tvLogin2 = rootView.findViewById(id);
      if (tvLogin2 == null) {
        break missingId;
      }

      id = R.id.tvLogin_agree;
      TextView tvLoginAgree = rootView.findViewById(id);
      if (tvLoginAgree == null) {
        break missingId;
      }

      // Example: if tvLogin_submit is the only ID absent, the eight earlier lookups succeed, id is
      // left at R.id.tvLogin_submit, and the exception names that entry.
      id = R.id.tvLogin_submit;
      TextView tvLoginSubmit = rootView.findViewById(id);
      if (tvLoginSubmit == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, clLoginMain, etLoginPhone,
          ivLoginAgree, llLoginAgreement, llLoginLine, llLoginPhone, tvLogin1, tvLogin2,
          tvLoginAgree, tvLoginSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
