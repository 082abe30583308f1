/*
 * Binds the activity_message_code layout: inflate creates the view tree, and bind() resolves ten
 * child views by ID, an EditText, a LinearLayout and eight TextViews, before creating the binding.
 * Lookups run in a fixed order and stop at the first missing ID, which is reported by name in a
 * NullPointerException. The root must be a ConstraintLayout, and it is cast only after every
 * lookup succeeds.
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

public final class ActivityMessageCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMessageCode;

  @NonNull
  public final LinearLayout llMessage4;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  /**
   * The four tvMessage_code fields are separate TextViews, each looked up under its own ID, and
   * bind() fails if any one of the four is absent.
   */
  @NonNull
  public final TextView tvMessageCode01;

  @NonNull
  public final TextView tvMessageCode02;

  @NonNull
  public final TextView tvMessageCode03;

  @NonNull
  public final TextView tvMessageCode04;

  @NonNull
  public final TextView tvMessagePhone;

  @NonNull
  public final TextView tvMessageSecond;

  /**
   * Private, and only bind() calls it after checking that every argument is non-null, so the
   * constructor performs no checks itself.
   */
  private ActivityMessageCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMessageCode, @NonNull LinearLayout llMessage4, @NonNull TextView tvMessage1,
      @NonNull TextView tvMessage2, @NonNull TextView tvMessageCode01, @NonNull TextView tvMessageCode02,
      @NonNull TextView tvMessageCode03, @NonNull TextView tvMessageCode04,
      @NonNull TextView tvMessagePhone, @NonNull TextView tvMessageSecond) {
    this.rootView = rootView;
    this.etMessageCode = etMessageCode;
    this.llMessage4 = llMessage4;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvMessageCode01 = tvMessageCode01;
    this.tvMessageCode02 = tvMessageCode02;
    this.tvMessageCode03 = tvMessageCode03;
    this.tvMessageCode04 = tvMessageCode04;
    this.tvMessagePhone = tvMessagePhone;
    this.tvMessageSecond = tvMessageSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityMessageCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root instead of parent, which is what bind()
    // needs; parent still provides layout params for that root.
    View root = inflater.inflate(R.layout.activity_message_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its ID below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after any break it still holds the ID that
      // returned null.
      id = R.id.etMessage_code;
      EditText etMessageCode = rootView.findViewById(id);
      if (etMessageCode == null) {
        break missingId;
      }

      id = R.id.llMessage_4;
      LinearLayout llMessage4 = rootView.findViewById(id);
      if (llMessage4 == null) {
        break missingId;
      }

      id = R.id.tvMessage_1;
      TextView tvMessage1 = rootView.findViewById(id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tvMessage_2;
      TextView tvMessage2 = rootView.findViewById(id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tvMessage_code01;
      TextView tvMessageCode01 = rootView.findViewById(id);
      if (tvMessageCode01 == null) {
        break missingId;
      }

      id = R.id.tvMessage_code02;
      TextView tvMessageCode02 = rootView.findViewById(id);
      if (tvMessageCode02 == null) {
        break missingId;
      }

      // Example: if tvMessage_code03 is absent, the six earlier lookups succeed, id is left at
      // R.id.tvMessage_code03, and tvMessage_code04, tvMessage_phone and tvMessage_second are
      // never searched.
      id = R.id.tvMessage_code03;
      TextView tvMessageCode03 = rootView.findViewById(id);
      if (tvMessageCode03 == null) {
        break missingId;
      }

      id = R.id.tvMessage_code04;
      TextView tvMessageCode04 = rootView.findViewById(id);
      if (tvMessageCode04 == null) {
        break missingId;
      }

      id = R.id.tvMessage_phone;
      TextView tvMessagePhone = rootView.findViewById(id);
      if (tvMessagePhone == null) {
        break missingId;
      }

      id = R.id.tvMessage_second;
      TextView tvMessageSecond = rootView.findViewById(id);
      if (tvMessageSecond == null) {
        break missingId;
      }

      return new ActivityMessageCodeBinding((ConstraintLayout) rootView, etMessageCode, llMessage4,
          tvMessage1, tvMessage2, tvMessageCode01, tvMessageCode02, tvMessageCode03, tvMessageCode04,
          tvMessagePhone, tvMessageSecond);
    }
    // getResourceName gives the package:type/entry form of id, so the exception text identifies
    // the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
