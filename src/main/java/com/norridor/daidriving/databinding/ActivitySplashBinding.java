/*
 * Binds the splash layout, a FrameLayout root with a single TextView found by id. inflate creates
 * the tree and passes its root to bind, which either returns the binding or throws with the name
 * of the missing view.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSplashPass;

  /**
   * Reachable only from bind, once tvSplash_pass has been found.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSplashPass) {
    this.rootView = rootView;
    this.tvSplashPass = tvSplashPass;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the new root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.tvSplash_pass;
      TextView tvSplashPass = rootView.findViewById(id);
      if (tvSplashPass == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, tvSplashPass);
    }
    // With one lookup, id can only be tvSplash_pass here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
