/*
 * Binds the activity_upload_information layout, rooted in a ConstraintLayout, to sixteen typed
 * view references: five images, three linear layouts and eight text views. Callers get an instance
 * from inflate, which inflates the layout and forwards its root to bind, or by calling bind on a
 * view that is already inflated. bind resolves the views one by one in the same order as the
 * fields and builds the binding only if none is missing. The first absent id stops the search and
 * is reported in a NullPointerException. Every field is final, so the references never change
 * after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ActivityUploadInformationBinding implements ViewBinding {
  /**
   * Private and returned through getRoot as a ConstraintLayout; it is the same object that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUploadInfoAgree;

  @NonNull
  public final ImageView ivUploadInfoJiaFan;

  @NonNull
  public final ImageView ivUploadInfoJiaZheng;

  @NonNull
  public final ImageView ivUploadInfoShenFan;

  @NonNull
  public final ImageView ivUploadInfoShenZheng;

  @NonNull
  public final LinearLayout llUploadInfo2;

  @NonNull
  public final LinearLayout llUploadInfo3;

  @NonNull
  public final LinearLayout llUploadInfoAgreement;

  @NonNull
  public final TextView tvUploadInfo1;

  @NonNull
  public final TextView tvUploadInfo21;

  @NonNull
  public final TextView tvUploadInfo31;

  @NonNull
  public final TextView tvUploadInfo4;

  @NonNull
  public final TextView tvUploadInfoAgree;

  @NonNull
  public final TextView tvUploadInfoJiaLi;

  @NonNull
  public final TextView tvUploadInfoShenLi;

  @NonNull
  public final TextView tvUploadInfoSubmit;

  /**
   * Private, so the only path to an instance is bind, where each argument has passed a null check.
   * The parameter order must match the order in the call at the end of bind.
   */
  private ActivityUploadInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUploadInfoAgree, @NonNull ImageView ivUploadInfoJiaFan,
      @NonNull ImageView ivUploadInfoJiaZheng, @NonNull ImageView ivUploadInfoShenFan,
      @NonNull ImageView ivUploadInfoShenZheng, @NonNull LinearLayout llUploadInfo2,
      @NonNull LinearLayout llUploadInfo3, @NonNull LinearLayout llUploadInfoAgreement,
      @NonNull TextView tvUploadInfo1, @NonNull TextView tvUploadInfo21,
      @NonNull TextView tvUploadInfo31, @NonNull TextView tvUploadInfo4,
      @NonNull TextView tvUploadInfoAgree, @NonNull TextView tvUploadInfoJiaLi,
      @NonNull TextView tvUploadInfoShenLi, @NonNull TextView tvUploadInfoSubmit) {
    this.rootView = rootView;
    this.ivUploadInfoAgree = ivUploadInfoAgree;
    this.ivUploadInfoJiaFan = ivUploadInfoJiaFan;
    this.ivUploadInfoJiaZheng = ivUploadInfoJiaZheng;
    this.ivUploadInfoShenFan = ivUploadInfoShenFan;
    this.ivUploadInfoShenZheng = ivUploadInfoShenZheng;
    this.llUploadInfo2 = llUploadInfo2;
    this.llUploadInfo3 = llUploadInfo3;
    this.llUploadInfoAgreement = llUploadInfoAgreement;
    this.tvUploadInfo1 = tvUploadInfo1;
    this.tvUploadInfo21 = tvUploadInfo21;
    this.tvUploadInfo31 = tvUploadInfo31;
    this.tvUploadInfo4 = tvUploadInfo4;
    this.tvUploadInfoAgree = tvUploadInfoAgree;
    this.tvUploadInfoJiaLi = tvUploadInfoJiaLi;
    this.tvUploadInfoShenLi = tvUploadInfoShenLi;
    this.tvUploadInfoSubmit = tvUploadInfoSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, so the root has no
    // parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root. With attach true the
    // inflater would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_upload_information, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Control leaves this labeled block by break on the first null result; only a full pass
    // reaches the return inside it.
    missingId: {
      // id is overwritten before every lookup, so once a lookup fails it names exactly that view.
      // For example, if only tvUploadInfo_agree is absent, the twelve views before it are found,
      // the break happens there, and the three after it are never looked up.
      id = R.id.ivUploadInfo_agree;
      ImageView ivUploadInfoAgree = rootView.findViewById(id);
      if (ivUploadInfoAgree == null) {
        break missingId;
      }

      id = R.id.ivUploadInfo_jia_fan;
      ImageView ivUploadInfoJiaFan = rootView.findViewById(id);
      if (ivUploadInfoJiaFan == null) {
        break missingId;
      }

      id = R.id.ivUploadInfo_jia_zheng;
      ImageView ivUploadInfoJiaZheng = rootView.findViewById(id);
      if (ivUploadInfoJiaZheng == null) {
        break missingId;
      }

      id = R.id.ivUploadInfo_shen_fan;
      ImageView ivUploadInfoShenFan = rootView.findViewById(id);
      if (ivUploadInfoShenFan == null) {
        break missingId;
      }

      id = R.id.ivUploadInfo_shen_zheng;
      ImageView ivUploadInfoShenZheng = rootView.findViewById(id);
      if (ivUploadInfoShenZheng == null) {
        break missingId;
      }

      id = R.id.llUploadInfo_2;
      LinearLayout llUploadInfo2 = rootView.findViewById(id);
      if (llUploadInfo2 == null) {
        break missingId;
      }

      id = R.id.llUploadInfo_3;
      LinearLayout llUploadInfo3 = rootView.findViewById(id);
      if (llUploadInfo3 == null) {
        break missingId;
      }

      id = R.id.llUploadInfo_agreement;
      LinearLayout llUploadInfoAgreement = rootView.findViewById(id);
      if (llUploadInfoAgreement == null) {
        break missingId;
      }

      id = R.id.tvUploadInfo_1;
      TextView tvUploadInfo1 = rootView.findViewById(id);
      if (tvUploadInfo1 == null) {
        break missingId;
      }

      id = R.id.tvUploadInfo_21;
      TextView tvUploadInfo21 = rootView.findViewById(id);
      if (tvUploadInfo21 == null) {
        break missingId;
      }

      id = R.id.tvUploadInfo_31;
      TextView tvUploadInfo31 = rootView.findViewById(id);
      if (tvUploadInfo31 == null) {
        break missingId;
      }

      id = R.id.tvUploadInfo_4;
      TextView tvUploadInfo4 = rootView.findViewById(id);
      if (tvUploadInfo4 == null) {
        break missingId;
      }

      id = R.id.tvUploadInfo_agree;
      TextView tvUploadInfoAgree = rootView.findViewById(id);
      if (tvUploadInfoAgree == null) {
        break missingId;
      }

      id = R.id.tvUploadInfo_jia_li;
      TextView tvUploadInfoJiaLi = rootView.findViewById(id);
      if (tvUploadInfoJiaLi == null) {
        break missingId;
      }

      id = R.id.tvUploadInfo_shen_li;
      TextView tvUploadInfoShenLi = rootView.findViewById(id);
      if (tvUploadInfoShenLi == null) {
        break missingId;
      }

      id = R.id.tvUploadInfo_submit;
      TextView tvUploadInfoSubmit = rootView.findViewById(id);
      if (tvUploadInfoSubmit == null) {
        break missingId;
      }

      // All sixteen views were found. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the root of the layout is another type.
      return new ActivityUploadInformationBinding((ConstraintLayout) rootView, ivUploadInfoAgree,
          ivUploadInfoJiaFan, ivUploadInfoJiaZheng, ivUploadInfoShenFan, ivUploadInfoShenZheng,
          llUploadInfo2, llUploadInfo3, llUploadInfoAgreement, tvUploadInfo1, tvUploadInfo21,
          tvUploadInfo31, tvUploadInfo4, tvUploadInfoAgree, tvUploadInfoJiaLi, tvUploadInfoShenLi,
          tvUploadInfoSubmit);
    }
    // The id here is the one that failed; getResourceName turns it into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
