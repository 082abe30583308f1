/*
 * Binds the web-content layout, a FrameLayout root holding one WebView, and gives typed access to
 * both. inflate always ends in bind, which finds the WebView by id or throws an exception naming
 * that id.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;

public final class LayoutWebContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found once in bind and never looked up again, so it stays the WebView that was in the root
   * passed there.
   */
  @NonNull
  public final WebView webContent;

  @NonNull
  public final FrameLayout webFrameLayout;

  private LayoutWebContentBinding(@NonNull FrameLayout rootView, @NonNull WebView webContent,
      @NonNull FrameLayout webFrameLayout) {
    this.rootView = rootView;
    this.webContent = webContent;
    this.webFrameLayout = webFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_web_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_content;
      WebView webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // No lookup here, because the root itself is exposed as webFrameLayout, so getRoot and this
      // field return the same object.
      FrameLayout webFrameLayout = (FrameLayout) rootView;

      return new LayoutWebContentBinding((FrameLayout) rootView, webContent, webFrameLayout);
    }
    // Reached only through the break above. getResourceName turns the failing id into its
    // package-qualified name, such as package:id/web_content, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
