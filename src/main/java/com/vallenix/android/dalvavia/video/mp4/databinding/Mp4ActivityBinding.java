/*
 * Holds typed references to the views of the mp4_activity layout, so callers reach each part of
 * the screen without repeated id lookups. Both inflate overloads inflate that layout and hand its
 * root to bind, and a caller that already has an inflated root can call bind directly. bind looks
 * up each required child by id in a fixed order and throws on the first one it cannot find, so any
 * returned binding has every field filled. The root and rootView fields end up pointing at the
 * same ConstraintLayout.
 */
package com.vallenix.android.dalvavia.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.dalvavia.video.mp4.functionlist.FunctionListView;
import com.kuaishou.akdanmaku.ui.DanmakuView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIdConstants;

public final class Mp4ActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout bottomBarContainer;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final FunctionListView functionList;

  @NonNull
  public final LinearLayout middleBarContainer;

  @NonNull
  public final LinearLayout moreMenuContainer;

  /**
   * Same object as root, because bind passes the one cast root view for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout topBarContainer;

  @NonNull
  public final ConstraintLayout videoArea;

  /**
   * Stores the views as given without checking them; only bind guarantees they were actually
   * found.
   */
  public Mp4ActivityBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout bottomBarContainer, @NonNull DanmakuView danmakuView,
      @NonNull FunctionListView functionList, @NonNull LinearLayout middleBarContainer,
      @NonNull LinearLayout moreMenuContainer, @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout topBarContainer, @NonNull ConstraintLayout videoArea) {
    this.root = root;
    this.bottomBarContainer = bottomBarContainer;
    this.danmakuView = danmakuView;
    this.functionList = functionList;
    this.middleBarContainer = middleBarContainer;
    this.moreMenuContainer = moreMenuContainer;
    this.rootView = rootView;
    this.topBarContainer = topBarContainer;
    this.videoArea = videoArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Mp4ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp4ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the layout root itself rather than the parent, and attaching
    // is done by hand below.
    View root = inflater.inflate(LayoutIds.mp4_activity, parent, false);
    // Parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mp4ActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, from the bottom bar container first to the video area last. The
    // message names the earliest missing view even if later ones are missing too.
    missingId: {
      id = ViewIdConstants.bottom_bar_container;
      // findChildViewById searches below rootView, not rootView itself. A view with this id but of
      // another class makes the cast throw ClassCastException instead of the NullPointerException
      // below.
      FrameLayout bottomBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = ViewIdConstants.danmakuView;
      DanmakuView danmakuView = (DanmakuView) ViewBindings.findChildViewById(rootView, id);
      if (danmakuView == null) {
        break missingId;
      }

      id = ViewIdConstants.function_list;
      FunctionListView functionList = (FunctionListView) ViewBindings.findChildViewById(rootView, id);
      if (functionList == null) {
        break missingId;
      }

      id = ViewIdConstants.middle_bar_container;
      LinearLayout middleBarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleBarContainer == null) {
        break missingId;
      }

      id = ViewIdConstants.more_menu_container;
      LinearLayout moreMenuContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreMenuContainer == null) {
        break missingId;
      }

      // This cast runs before the top bar and video area checks. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even when those views are also
      // missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = ViewIdConstants.top_bar_container;
      FrameLayout topBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = ViewIdConstants.video_area;
      ConstraintLayout videoArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoArea == null) {
        break missingId;
      }

      return new Mp4ActivityBinding((ConstraintLayout) rootView, bottomBarContainer, danmakuView,
          functionList, middleBarContainer, moreMenuContainer, rootView_, topBarContainer,
          videoArea);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
