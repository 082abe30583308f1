/*
 * Binds the item_work_part layout to an ImageView and a TextView under a LinearLayout root.
 * inflate creates the tree and delegates to bind, which finds both children and wraps them with
 * the root, or throws naming whichever id is absent first.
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

public final class ItemWorkPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWorkPartImg;

  @NonNull
  public final TextView tvWorkPartTitle;

  /**
   * Private, so callers cannot build an instance with null views.
   */
  private ItemWorkPartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWorkPartImg,
      @NonNull TextView tvWorkPartTitle) {
    this.rootView = rootView;
    this.ivWorkPartImg = ivWorkPartImg;
    this.tvWorkPartTitle = tvWorkPartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkPartBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // ivWorkPart_img is checked before tvWorkPart_title, so if both are missing the message names
    // ivWorkPart_img.
    missingId: {
      id = R.id.ivWorkPart_img;
      ImageView ivWorkPartImg = rootView.findViewById(id);
      if (ivWorkPartImg == null) {
        break missingId;
      }

      id = R.id.tvWorkPart_title;
      TextView tvWorkPartTitle = rootView.findViewById(id);
      if (tvWorkPartTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException instead.
      return new ItemWorkPartBinding((LinearLayout) rootView, ivWorkPartImg, tvWorkPartTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
