/*
 * Gives typed access to the six views of the activity_top_up layout, whose root is a LinearLayout.
 * Both inflate methods inflate that layout and pass its root to bind. bind looks each view up by
 * id in declaration order and builds the binding only when all are present; otherwise it throws
 * with the name of the first missing id.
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
import com.norridor.huibase.Utils.MyRecyclerView;

public final class ActivityTopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopupWeixin;

  @NonNull
  public final ImageView ivTopupZhfb;

  @NonNull
  public final LinearLayout llTopupWeixin;

  @NonNull
  public final LinearLayout llTopupZhfb;

  /**
   * Typed as MyRecyclerView from the huibase library. The lookup in bind casts whatever view
   * carries that id to this type, so a view of another class under that id throws
   * ClassCastException.
   */
  @NonNull
  public final MyRecyclerView rvTopUp;

  @NonNull
  public final TextView tvTopupSubmit;

  private ActivityTopUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopupWeixin,
      @NonNull ImageView ivTopupZhfb, @NonNull LinearLayout llTopupWeixin,
      @NonNull LinearLayout llTopupZhfb, @NonNull MyRecyclerView rvTopUp,
      @NonNull TextView tvTopupSubmit) {
    this.rootView = rootView;
    this.ivTopupWeixin = ivTopupWeixin;
    this.ivTopupZhfb = ivTopupZhfb;
    this.llTopupWeixin = llTopupWeixin;
    this.llTopupZhfb = llTopupZhfb;
    this.rvTopUp = rvTopUp;
    this.tvTopupSubmit = tvTopupSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below so that the
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_top_up, parent, false);
    // A true attachToParent with a null parent fails on addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup leaves this block early, skipping the constructor call and falling through
    // to the throw after it.
    missingId: {
      id = R.id.ivTopup_weixin;
      ImageView ivTopupWeixin = rootView.findViewById(id);
      if (ivTopupWeixin == null) {
        break missingId;
      }

      id = R.id.ivTopup_zhfb;
      ImageView ivTopupZhfb = rootView.findViewById(id);
      if (ivTopupZhfb == null) {
        break missingId;
      }

      id = R.id.llTopup_weixin;
      LinearLayout llTopupWeixin = rootView.findViewById(id);
      if (llTopupWeixin == null) {
        break missingId;
      }

      id = R.id.llTopup_zhfb;
      LinearLayout llTopupZhfb = rootView.findViewById(id);
      if (llTopupZhfb == null) {
        break missingId;
      }

      id = R.id.rvTop_up;
      MyRecyclerView rvTopUp = rootView.findViewById(id);
      if (rvTopUp == null) {
        break missingId;
      }

      id = R.id.tvTopup_submit;
      TextView tvTopupSubmit = rootView.findViewById(id);
      if (tvTopupSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the return type of
      // getRoot.
      return new ActivityTopUpBinding((LinearLayout) rootView, ivTopupWeixin, ivTopupZhfb,
          llTopupWeixin, llTopupZhfb, rvTopUp, tvTopupSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
