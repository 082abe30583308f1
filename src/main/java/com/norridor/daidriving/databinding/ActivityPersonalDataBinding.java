/*
 * Turns the activity_personal_data layout into an object holding direct references to its root
 * LinearLayout and fifteen child views, so callers can read and set those views without repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by id in a fixed order and only then calls the private constructor. If any child
 * is absent, bind stops at the first missing id and throws a NullPointerException naming it, so a
 * partly filled instance is never returned. All fields are final and set once, tying the binding
 * to the one tree it was bound from.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ActivityPersonalDataBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and bind fills it by casting the view it is
   * given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPersonalJiaFan;

  @NonNull
  public final ImageView ivPersonalJiaZheng;

  @NonNull
  public final ImageView ivPersonalShenFan;

  @NonNull
  public final ImageView ivPersonalShenZheng;

  @NonNull
  public final LinearLayout llPersonalMain;

  @NonNull
  public final LinearLayout llPersonalPhoneEdit;

  @NonNull
  public final TextView tvPersonalCity;

  @NonNull
  public final TextView tvPersonalContact;

  @NonNull
  public final LinearLayout tvPersonalContactEdit;

  @NonNull
  public final TextView tvPersonalDriveAge;

  @NonNull
  public final TextView tvPersonalGender;

  @NonNull
  public final TextView tvPersonalNumber;

  @NonNull
  public final TextView tvPersonalPhone;

  @NonNull
  public final TextView tvPersonalRealName;

  @NonNull
  public final TextView tvPersonalZhfb;

  /**
   * Private, so instances only come from bind, which passes every view after checking it is
   * non-null. The parameter order must match the call at the end of bind.
   */
  private ActivityPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPersonalJiaFan, @NonNull ImageView ivPersonalJiaZheng,
      @NonNull ImageView ivPersonalShenFan, @NonNull ImageView ivPersonalShenZheng,
      @NonNull LinearLayout llPersonalMain, @NonNull LinearLayout llPersonalPhoneEdit,
      @NonNull TextView tvPersonalCity, @NonNull TextView tvPersonalContact,
      @NonNull LinearLayout tvPersonalContactEdit, @NonNull TextView tvPersonalDriveAge,
      @NonNull TextView tvPersonalGender, @NonNull TextView tvPersonalNumber,
      @NonNull TextView tvPersonalPhone, @NonNull TextView tvPersonalRealName,
      @NonNull TextView tvPersonalZhfb) {
    this.rootView = rootView;
    this.ivPersonalJiaFan = ivPersonalJiaFan;
    this.ivPersonalJiaZheng = ivPersonalJiaZheng;
    this.ivPersonalShenFan = ivPersonalShenFan;
    this.ivPersonalShenZheng = ivPersonalShenZheng;
    this.llPersonalMain = llPersonalMain;
    this.llPersonalPhoneEdit = llPersonalPhoneEdit;
    this.tvPersonalCity = tvPersonalCity;
    this.tvPersonalContact = tvPersonalContact;
    this.tvPersonalContactEdit = tvPersonalContactEdit;
    this.tvPersonalDriveAge = tvPersonalDriveAge;
    this.tvPersonalGender = tvPersonalGender;
    this.tvPersonalNumber = tvPersonalNumber;
    this.tvPersonalPhone = tvPersonalPhone;
    this.tvPersonalRealName = tvPersonalRealName;
    this.tvPersonalZhfb = tvPersonalZhfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root has no layout parent and the caller must
   * attach it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies the layout
    // params for the root, and the attach step is done explicitly below, so bind sees the same
    // root either way.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    // When attachToParent is true, the root is added as the last child of parent before any child
    // lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one produced by inflate. rootView
   * itself must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup writes its id into id before searching. Breaking out of this block therefore
    // leaves id holding the first id that was not found, and every later lookup is skipped.
    missingId: {
      id = R.id.ivPersonal_jia_fan;
      ImageView ivPersonalJiaFan = rootView.findViewById(id);
      if (ivPersonalJiaFan == null) {
        break missingId;
      }

      id = R.id.ivPersonal_jia_zheng;
      ImageView ivPersonalJiaZheng = rootView.findViewById(id);
      if (ivPersonalJiaZheng == null) {
        break missingId;
      }

      id = R.id.ivPersonal_shen_fan;
      ImageView ivPersonalShenFan = rootView.findViewById(id);
      if (ivPersonalShenFan == null) {
        break missingId;
      }

      id = R.id.ivPersonal_shen_zheng;
      ImageView ivPersonalShenZheng = rootView.findViewById(id);
      if (ivPersonalShenZheng == null) {
        break missingId;
      }

      id = R.id.llPersonal_main;
      LinearLayout llPersonalMain = rootView.findViewById(id);
      if (llPersonalMain == null) {
        break missingId;
      }

      id = R.id.llPersonal_phone_edit;
      LinearLayout llPersonalPhoneEdit = rootView.findViewById(id);
      if (llPersonalPhoneEdit == null) {
        break missingId;
      }

      id = R.id.tvPersonal_city;
      TextView tvPersonalCity = rootView.findViewById(id);
      if (tvPersonalCity == null) {
        break missingId;
      }

      id = R.id.tvPersonal_contact;
      TextView tvPersonalContact = rootView.findViewById(id);
      if (tvPersonalContact == null) {
        break missingId;
      }

      id = R.id.tvPersonal_contact_edit;
      // This id is read into a LinearLayout even though the field name starts with tv, so the
      // layout must declare a LinearLayout or a subclass there, or the assignment throws
      // ClassCastException.
      LinearLayout tvPersonalContactEdit = rootView.findViewById(id);
      if (tvPersonalContactEdit == null) {
        break missingId;
      }

      id = R.id.tvPersonal_drive_age;
      TextView tvPersonalDriveAge = rootView.findViewById(id);
      if (tvPersonalDriveAge == null) {
        break missingId;
      }

      id = R.id.tvPersonal_gender;
      TextView tvPersonalGender = rootView.findViewById(id);
      if (tvPersonalGender == null) {
        break missingId;
      }

      id = R.id.tvPersonal_number;
      TextView tvPersonalNumber = rootView.findViewById(id);
      if (tvPersonalNumber == null) {
        break missingId;
      }

      id = R.id.tvPersonal_phone;
      TextView tvPersonalPhone = rootView.findViewById(id);
      if (tvPersonalPhone == null) {
        break missingId;
      }

      id = R.id.tvPersonal_real_name;
      TextView tvPersonalRealName = rootView.findViewById(id);
      if (tvPersonalRealName == null) {
        break missingId;
      }

      id = R.id.tvPersonal_zhfb;
      TextView tvPersonalZhfb = rootView.findViewById(id);
      if (tvPersonalZhfb == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new ActivityPersonalDataBinding((LinearLayout) rootView, ivPersonalJiaFan,
          ivPersonalJiaZheng, ivPersonalShenFan, ivPersonalShenZheng, llPersonalMain,
          llPersonalPhoneEdit, tvPersonalCity, tvPersonalContact, tvPersonalContactEdit,
          tvPersonalDriveAge, tvPersonalGender, tvPersonalNumber, tvPersonalPhone, tvPersonalRealName,
          tvPersonalZhfb);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // com.norridor.daidriving:id/tvPersonal_city, so the message names the view instead of showing
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout that lacks a required view fail at
    // bind time instead of at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
