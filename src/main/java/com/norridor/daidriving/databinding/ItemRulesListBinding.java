/*
 * Binds the item_rules_list layout to a single TextView under a LinearLayout root. inflate builds
 * the tree and hands the root to bind, which finds the TextView or throws naming its id. The
 * holder then exposes the TextView and getRoot.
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

public final class ItemRulesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRulesTitle;

  private ItemRulesListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRulesTitle) {
    this.rootView = rootView;
    this.tvRulesTitle = tvRulesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRulesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRulesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rules_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRulesListBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // With a single lookup, the labeled block can only be left through a missing tvRules_title, so
    // that is always the id reported.
    missingId: {
      id = R.id.tvRules_title;
      TextView tvRulesTitle = rootView.findViewById(id);
      if (tvRulesTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new ItemRulesListBinding((LinearLayout) rootView, tvRulesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
