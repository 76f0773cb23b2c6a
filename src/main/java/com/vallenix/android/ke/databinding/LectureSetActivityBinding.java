/*
 * Binds the lecture set activity layout: a content frame and a title bar under a RelativeLayout
 * root. bind looks up the two children by id and fails with the missing view's name if either is
 * absent. It takes container from the root itself, so container and rootView are the same object.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class LectureSetActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Not a separate child; bind fills it with the root itself.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TitleBar titleBar;

  public LectureSetActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull RelativeLayout container,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below does the attaching and needs parent to
    // be non-null.
    View root = inflater.inflate(LayoutIds5.lecture_set_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureSetActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds6.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root is cast here, between the two lookups, so a root that is not a RelativeLayout
      // throws ClassCastException after content_container is found but before title_bar is looked
      // up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = ViewIds6.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new LectureSetActivityBinding((RelativeLayout) rootView, contentContainer, container,
          titleBar);
    }
    // Names whichever of content_container or title_bar was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
