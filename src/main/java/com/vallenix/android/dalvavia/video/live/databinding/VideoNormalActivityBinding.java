/*
 * Binds video_normal_activity, a ConstraintLayout screen whose fields expose the top, middle and
 * bottom bar containers, episode node and more-menu containers, a FunctionListView, landscape
 * right and portrait bottom areas, a lock-screen cover, a network tip and the video area. bind
 * resolves the eleven child ids in alphabetical field order. rootContainer is not looked up: it is
 * the root itself, cast to ConstraintLayout. All thirteen fields are final and set by the
 * constructor, so a holder keeps the views found at bind time. A null from any lookup aborts with
 * an exception naming that id.
 */
package com.vallenix.android.dalvavia.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.components.classroom.functionlist.FunctionListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds2;
import unnamed.ViewLayoutIds;

public final class VideoNormalActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBarContainer;

  @NonNull
  public final LinearLayout episodeNodeContainer;

  @NonNull
  public final FunctionListView functionList;

  @NonNull
  public final LinearLayout landRightArea;

  /**
   * Typed only as View, so bind accepts any view class under this id and callers get no subtype
   * methods.
   */
  @NonNull
  public final View lockScreenCover;

  @NonNull
  public final LinearLayout middleBarContainer;

  @NonNull
  public final LinearLayout moreMenuContainer;

  @NonNull
  public final TextView networkWeakTip;

  @NonNull
  public final LinearLayout portBottomArea;

  /**
   * Same object as rootView. bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout topBarContainer;

  /**
   * Looked up by id among the root's descendants, unlike rootView and rootContainer.
   */
  @NonNull
  public final ConstraintLayout videoArea;

  public VideoNormalActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBarContainer, @NonNull LinearLayout episodeNodeContainer,
      @NonNull FunctionListView functionList, @NonNull LinearLayout landRightArea,
      @NonNull View lockScreenCover, @NonNull LinearLayout middleBarContainer,
      @NonNull LinearLayout moreMenuContainer, @NonNull TextView networkWeakTip,
      @NonNull LinearLayout portBottomArea, @NonNull ConstraintLayout rootContainer,
      @NonNull LinearLayout topBarContainer, @NonNull ConstraintLayout videoArea) {
    this.rootView = rootView;
    this.bottomBarContainer = bottomBarContainer;
    this.episodeNodeContainer = episodeNodeContainer;
    this.functionList = functionList;
    this.landRightArea = landRightArea;
    this.lockScreenCover = lockScreenCover;
    this.middleBarContainer = middleBarContainer;
    this.moreMenuContainer = moreMenuContainer;
    this.networkWeakTip = networkWeakTip;
    this.portBottomArea = portBottomArea;
    this.rootContainer = rootContainer;
    this.topBarContainer = topBarContainer;
    this.videoArea = videoArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNormalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNormalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only lends layout params. The explicit addView does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(ViewLayoutIds.video_normal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNormalActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches, so a break leaves id on the first missing view in check
    // order. For example, with network_weak_tip and video_area both absent, network_weak_tip is
    // reported.
    missingId: {
      id = ViewResourceIds2.bottom_bar_container;
      LinearLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = ViewResourceIds2.episode_node_container;
      LinearLayout episodeNodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (episodeNodeContainer == null) {
        break missingId;
      }

      id = ViewResourceIds2.function_list;
      FunctionListView functionList = ViewBindings.findChildViewById(rootView, id);
      if (functionList == null) {
        break missingId;
      }

      id = ViewResourceIds2.land_right_area;
      LinearLayout landRightArea = ViewBindings.findChildViewById(rootView, id);
      if (landRightArea == null) {
        break missingId;
      }

      id = ViewResourceIds2.lock_screen_cover;
      View lockScreenCover = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenCover == null) {
        break missingId;
      }

      id = ViewResourceIds2.middle_bar_container;
      LinearLayout middleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleBarContainer == null) {
        break missingId;
      }

      id = ViewResourceIds2.more_menu_container;
      LinearLayout moreMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuContainer == null) {
        break missingId;
      }

      id = ViewResourceIds2.network_weak_tip;
      TextView networkWeakTip = ViewBindings.findChildViewById(rootView, id);
      if (networkWeakTip == null) {
        break missingId;
      }

      id = ViewResourceIds2.port_bottom_area;
      LinearLayout portBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (portBottomArea == null) {
        break missingId;
      }

      // Cast placed between lookups. A non-ConstraintLayout root throws ClassCastException here,
      // and only after the nine lookups before it have succeeded.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = ViewResourceIds2.top_bar_container;
      LinearLayout topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = ViewResourceIds2.video_area;
      ConstraintLayout videoArea = ViewBindings.findChildViewById(rootView, id);
      if (videoArea == null) {
        break missingId;
      }

      // rootView and rootContainer receive the same root object. The other eleven arguments are
      // the views found above.
      return new VideoNormalActivityBinding((ConstraintLayout) rootView, bottomBarContainer,
          episodeNodeContainer, functionList, landRightArea, lockScreenCover, middleBarContainer,
          moreMenuContainer, networkWeakTip, portBottomArea, rootContainer, topBarContainer,
          videoArea);
    }
    // getResourceName turns the failed int id into its full resource name, so the exception tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
