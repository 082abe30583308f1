/*
 * Binds the settings layout to ten typed fields: seven LinearLayout rows and three TextViews under
 * a LinearLayout root. A caller inflates the layout or binds an existing view. Either way, bind
 * finds every field by id, in declaration order, before creating the object. The first id not
 * present in the tree ends the search and becomes part of the NullPointerException message, so a
 * partly matching layout never yields a binding.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSetAbout;

  @NonNull
  public final LinearLayout llSetAgreement;

  @NonNull
  public final LinearLayout llSetClear;

  @NonNull
  public final LinearLayout llSetCollection;

  @NonNull
  public final LinearLayout llSetDelete;

  @NonNull
  public final LinearLayout llSetService;

  @NonNull
  public final LinearLayout llSetVersion;

  @NonNull
  public final TextView tvSetClear;

  @NonNull
  public final TextView tvSetExit;

  @NonNull
  public final TextView tvSetVersion;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSetAbout,
      @NonNull LinearLayout llSetAgreement, @NonNull LinearLayout llSetClear,
      @NonNull LinearLayout llSetCollection, @NonNull LinearLayout llSetDelete,
      @NonNull LinearLayout llSetService, @NonNull LinearLayout llSetVersion,
      @NonNull TextView tvSetClear, @NonNull TextView tvSetExit, @NonNull TextView tvSetVersion) {
    this.rootView = rootView;
    this.llSetAbout = llSetAbout;
    this.llSetAgreement = llSetAgreement;
    this.llSetClear = llSetClear;
    this.llSetCollection = llSetCollection;
    this.llSetDelete = llSetDelete;
    this.llSetService = llSetService;
    this.llSetVersion = llSetVersion;
    this.tvSetClear = tvSetClear;
    this.tvSetExit = tvSetExit;
    this.tvSetVersion = tvSetVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no layout params from a parent until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater, because the inflater's attach mode
    // returns the parent view instead of the new root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true flag with a null parent ends in addView being called on null, so callers must pass
    // both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llSet_about;
      // findViewById walks the whole tree below rootView, so rows nested inside other containers
      // are still found.
      LinearLayout llSetAbout = rootView.findViewById(id);
      if (llSetAbout == null) {
        break missingId;
      }

      // The order of these blocks fixes which id is reported. If llSet_about and tvSet_version
      // were both missing, llSet_about would be named.
      id = R.id.llSet_agreement;
      LinearLayout llSetAgreement = rootView.findViewById(id);
      if (llSetAgreement == null) {
        break missingId;
      }

      id = R.id.llSet_clear;
      LinearLayout llSetClear = rootView.findViewById(id);
      if (llSetClear == null) {
        break missingId;
      }

      id = R.id.llSet_collection;
      LinearLayout llSetCollection = rootView.findViewById(id);
      if (llSetCollection == null) {
        break missingId;
      }

      id = R.id.llSet_delete;
      LinearLayout llSetDelete = rootView.findViewById(id);
      if (llSetDelete == null) {
        break missingId;
      }

      id = R.id.llSet_service;
      LinearLayout llSetService = rootView.findViewById(id);
      if (llSetService == null) {
        break missingId;
      }

      id = R.id.llSet_version;
      LinearLayout llSetVersion = rootView.findViewById(id);
      if (llSetVersion == null) {
        break missingId;
      }

      id = R.id.tvSet_clear;
      TextView tvSetClear = rootView.findViewById(id);
      if (tvSetClear == null) {
        break missingId;
      }

      id = R.id.tvSet_exit;
      TextView tvSetExit = rootView.findViewById(id);
      if (tvSetExit == null) {
        break missingId;
      }

      id = R.id.tvSet_version;
      TextView tvSetVersion = rootView.findViewById(id);
      if (tvSetVersion == null) {
        break missingId;
      }

      // All ten views are non-null here, so the only remaining failure is the cast, if the root is
      // not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, llSetAbout, llSetAgreement,
          llSetClear, llSetCollection, llSetDelete, llSetService, llSetVersion, tvSetClear,
          tvSetExit, tvSetVersion);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
