/*
 * Binds the item_notice_list layout, a LinearLayout root holding an image view, a plain View and
 * three text views. bind resolves them in the order image, line, content, time, title; the first
 * null result jumps out of the labeled block and ends in a NullPointerException naming that id.
 * The inflate overloads only create the tree, optionally add it to a parent, and then delegate to
 * bind.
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

public final class ItemNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoticeNext;

  /**
   * Typed as View, so any widget class with this id satisfies the lookup; the other fields need a
   * matching type or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final View lineNotice;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  private ItemNoticeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoticeNext,
      @NonNull View lineNotice, @NonNull TextView tvNoticeContent, @NonNull TextView tvNoticeTime,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.ivNoticeNext = ivNoticeNext;
    this.lineNotice = lineNotice;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is never attached here; attachment happens
    // only in the next step and only on request.
    View root = inflater.inflate(R.layout.item_notice_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivNotice_next;
      // findViewById searches the root and every descendant, so these views may be nested at any
      // depth.
      ImageView ivNoticeNext = rootView.findViewById(id);
      if (ivNoticeNext == null) {
        break missingId;
      }

      id = R.id.line_notice;
      View lineNotice = rootView.findViewById(id);
      if (lineNotice == null) {
        break missingId;
      }

      id = R.id.tvNotice_content;
      TextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tvNotice_time;
      TextView tvNoticeTime = rootView.findViewById(id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tvNotice_title;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have already succeeded.
      return new ItemNoticeListBinding((LinearLayout) rootView, ivNoticeNext, lineNotice,
          tvNoticeContent, tvNoticeTime, tvNoticeTitle);
    }
    // Reached only through a break, so id holds the lookup that returned null, for example the
    // time id when image, line and content were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
