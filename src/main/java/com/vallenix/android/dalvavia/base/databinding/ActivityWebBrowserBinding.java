/*
 * Holds typed references to the views of the web browser activity layout: a FrameLayout root with
 * a content ConstraintLayout, a full-screen FrameLayout, a title bar and a container for the web
 * view. Callers either inflate the layout, which then calls bind on the new root, or call bind on
 * a root they already have. bind looks each child up by id and returns the binding only when all
 * four are found.
 */
package com.vallenix.android.dalvavia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class ActivityWebBrowserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout fullScreenView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout webViewContainer;

  public ActivityWebBrowserBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout content,
      @NonNull FrameLayout fullScreenView, @NonNull TitleBar titleBar,
      @NonNull FrameLayout webViewContainer) {
    this.root = root;
    this.content = content;
    this.fullScreenView = fullScreenView;
    this.titleBar = titleBar;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent can still supply layout params.
    // Attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBrowserBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported after the block.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // not found. For example, if title_bar is absent, content and full_screen_view pass and the
    // exception names title_bar.
    missingId: {
      id = ViewIds.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.full_screen_view;
      FrameLayout fullScreenView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenView == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.web_view_container;
      FrameLayout webViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another view type fails here
      // with ClassCastException.
      return new ActivityWebBrowserBinding((FrameLayout) rootView, content, fullScreenView,
          titleBar, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
