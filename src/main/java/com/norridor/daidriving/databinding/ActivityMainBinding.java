/*
 * Binds the activity_main layout: inflate creates the tree, and bind() finds four child views by
 * ID, including a RecyclerView and a Button, before building the binding. Any missing ID stops the
 * lookups and throws a NullPointerException that names it, so a returned binding has all fields
 * non-null.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final RecyclerView mainRecycle;

  /**
   * Typed as Button: the view under R.id.tvMain_location must be a Button or a subclass, or the
   * assignment in bind() throws ClassCastException.
   */
  @NonNull
  public final Button tvMainLocation;

  @NonNull
  public final TextView tvMainStart;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMainContent, @NonNull RecyclerView mainRecycle,
      @NonNull Button tvMainLocation, @NonNull TextView tvMainStart) {
    this.rootView = rootView;
    this.llMainContent = llMainContent;
    this.mainRecycle = mainRecycle;
    this.tvMainLocation = tvMainLocation;
    this.tvMainStart = tvMainStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but attach false, so the layout root, not parent, goes to
    // bind(); attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its ID below.
    int id;
    missingId: {
      id = R.id.llMain_content;
      LinearLayout llMainContent = rootView.findViewById(id);
      if (llMainContent == null) {
        break missingId;
      }

      id = R.id.main_recycle;
      RecyclerView mainRecycle = rootView.findViewById(id);
      if (mainRecycle == null) {
        break missingId;
      }

      id = R.id.tvMain_location;
      Button tvMainLocation = rootView.findViewById(id);
      if (tvMainLocation == null) {
        break missingId;
      }

      id = R.id.tvMain_start;
      TextView tvMainStart = rootView.findViewById(id);
      if (tvMainStart == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException rather than the missing-view exception.
      return new ActivityMainBinding((ConstraintLayout) rootView, llMainContent, mainRecycle,
          tvMainLocation, tvMainStart);
    }
    // Example: with llMain_content and main_recycle present but tvMain_location absent, id is
    // R.id.tvMain_location and tvMain_start is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
