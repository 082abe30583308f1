/*
 * Holds the image and title views of the item_mine_part layout behind final fields that bind fills
 * once. Either inflate overload builds the tree and passes the root to bind. bind looks up the
 * image first and then the title, so when both are missing the error names only the image id. The
 * root itself must be a LinearLayout, or building the holder throws ClassCastException.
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

public final class ItemMinePartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMinePartImg;

  @NonNull
  public final TextView tvMinePartTitle;

  private ItemMinePartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMinePartImg,
      @NonNull TextView tvMinePartTitle) {
    this.rootView = rootView;
    this.ivMinePartImg = ivMinePartImg;
    this.tvMinePartTitle = tvMinePartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // adding the view; the next step adds it only when asked.
    View root = inflater.inflate(R.layout.item_mine_part, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivMinePart_img;
      // findViewById searches the root and all its descendants, so the image may sit at any depth
      // in the layout.
      ImageView ivMinePartImg = rootView.findViewById(id);
      if (ivMinePartImg == null) {
        break missingId;
      }

      id = R.id.tvMinePart_title;
      TextView tvMinePartTitle = rootView.findViewById(id);
      if (tvMinePartTitle == null) {
        break missingId;
      }

      return new ItemMinePartBinding((LinearLayout) rootView, ivMinePartImg, tvMinePartTitle);
    }
    // Only a break leads here, so id names the first lookup that came back null, for example the
    // title id when the image was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
