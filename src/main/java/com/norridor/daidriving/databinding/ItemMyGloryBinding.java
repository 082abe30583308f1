/*
 * Binds the item_my_glory layout, whose root LinearLayout doubles as the llMyGloryItem field,
 * along with one nested LinearLayout and six text views. bind checks the children in a fixed order
 * and stops at the first one findViewById cannot find, reporting its resource name in a
 * NullPointerException. Otherwise it returns one holder whose final fields never change. inflate
 * either leaves the new tree detached or adds it to the given parent before binding, so callers
 * such as list adapters can choose who attaches it.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ItemMyGloryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root by cast instead of
   * searching for it, so it never triggers the missing-view error.
   */
  @NonNull
  public final LinearLayout llMyGloryItem;

  @NonNull
  public final LinearLayout llMyGloryZhan;

  @NonNull
  public final TextView tvMyGloryEnd;

  @NonNull
  public final TextView tvMyGloryFirst;

  @NonNull
  public final TextView tvMyGlorySecond;

  @NonNull
  public final TextView tvMyGloryStart;

  @NonNull
  public final TextView tvMyGloryTime;

  @NonNull
  public final TextView tvMyGloryTitle;

  private ItemMyGloryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMyGloryItem,
      @NonNull LinearLayout llMyGloryZhan, @NonNull TextView tvMyGloryEnd,
      @NonNull TextView tvMyGloryFirst, @NonNull TextView tvMyGlorySecond,
      @NonNull TextView tvMyGloryStart, @NonNull TextView tvMyGloryTime,
      @NonNull TextView tvMyGloryTitle) {
    this.rootView = rootView;
    this.llMyGloryItem = llMyGloryItem;
    this.llMyGloryZhan = llMyGloryZhan;
    this.tvMyGloryEnd = tvMyGloryEnd;
    this.tvMyGloryFirst = tvMyGloryFirst;
    this.tvMyGlorySecond = tvMyGlorySecond;
    this.tvMyGloryStart = tvMyGloryStart;
    this.tvMyGloryTime = tvMyGloryTime;
    this.tvMyGloryTitle = tvMyGloryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes do not become layout params until
   * a container adds the view.
   */
  @NonNull
  public static ItemMyGloryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGloryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false even when the caller asked to attach, so the parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.item_my_glory, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGloryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup happens here, so id is first assigned only by the next step; the root must be a
      // LinearLayout or this cast throws ClassCastException.
      LinearLayout llMyGloryItem = (LinearLayout) rootView;

      id = R.id.llMyGlory_zhan;
      LinearLayout llMyGloryZhan = rootView.findViewById(id);
      if (llMyGloryZhan == null) {
        break missingId;
      }

      // Lookups run in field order; if both tvMyGlory_end and tvMyGlory_time are missing, the
      // block exits here and only the end id is reported.
      id = R.id.tvMyGlory_end;
      TextView tvMyGloryEnd = rootView.findViewById(id);
      if (tvMyGloryEnd == null) {
        break missingId;
      }

      id = R.id.tvMyGlory_first;
      TextView tvMyGloryFirst = rootView.findViewById(id);
      if (tvMyGloryFirst == null) {
        break missingId;
      }

      id = R.id.tvMyGlory_second;
      TextView tvMyGlorySecond = rootView.findViewById(id);
      if (tvMyGlorySecond == null) {
        break missingId;
      }

      id = R.id.tvMyGlory_start;
      TextView tvMyGloryStart = rootView.findViewById(id);
      if (tvMyGloryStart == null) {
        break missingId;
      }

      id = R.id.tvMyGlory_time;
      TextView tvMyGloryTime = rootView.findViewById(id);
      if (tvMyGloryTime == null) {
        break missingId;
      }

      id = R.id.tvMyGlory_title;
      TextView tvMyGloryTitle = rootView.findViewById(id);
      if (tvMyGloryTitle == null) {
        break missingId;
      }

      // Every lookup succeeded, so each field is non-null as its annotation states; the root is
      // passed twice, as rootView and as llMyGloryItem.
      return new ItemMyGloryBinding((LinearLayout) rootView, llMyGloryItem, llMyGloryZhan,
          tvMyGloryEnd, tvMyGloryFirst, tvMyGlorySecond, tvMyGloryStart, tvMyGloryTime,
          tvMyGloryTitle);
    }
    // id still holds the failed lookup because every assignment precedes its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
