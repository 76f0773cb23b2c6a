/*
 * Binds the live bottom bar layout. inflate builds the tree from its layout resource and passes
 * the root to bind, which finds six required children by id: TextViews, a LinearLayout, an
 * ImageView and a plain View. Every child must exist, and the first one not found, in lookup
 * order, is named in a NullPointerException. On success, all the views sit in final fields of one
 * holder whose root is a ConstraintLayout.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class VideoLiveBottomBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomBarTime;

  @NonNull
  public final LinearLayout funcContainer;

  @NonNull
  public final TextView keynotePageCurrentIndex;

  @NonNull
  public final TextView keynotePageTotalNumber;

  @NonNull
  public final ImageView liveState;

  /**
   * Typed as a plain View because bind keeps the lookup result uncast, so the layout may use any
   * view class for this id.
   */
  @NonNull
  public final View shadowBg;

  public VideoLiveBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomBarTime, @NonNull LinearLayout funcContainer,
      @NonNull TextView keynotePageCurrentIndex, @NonNull TextView keynotePageTotalNumber,
      @NonNull ImageView liveState, @NonNull View shadowBg) {
    this.rootView = rootView;
    this.bottomBarTime = bottomBarTime;
    this.funcContainer = funcContainer;
    this.keynotePageCurrentIndex = keynotePageCurrentIndex;
    this.keynotePageTotalNumber = keynotePageTotalNumber;
    this.liveState = liveState;
    this.shadowBg = shadowBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLiveBottomBarBinding bind(@NonNull View view) {
    // At a break, holds the id last assigned. With bottom_bar_time and func_container present and
    // keynote_page_current_index absent, the message names keynote_page_current_index.
    int id;

    // A missing required child view breaks out with its id.
    missingId: {
    id = ViewIds.bottom_bar_time;
    TextView bottomBarTime = (TextView) ViewBindings.findChildViewById(view, id);
    if(bottomBarTime == null) {
      break missingId;
    }

    id = ViewIds.func_container;
    LinearLayout funcContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if(funcContainer == null) {
      break missingId;
    }

    id = ViewIds.keynote_page_current_index;
    TextView keynotePageCurrentIndex = (TextView) ViewBindings.findChildViewById(view, id);
    if(keynotePageCurrentIndex == null) {
      break missingId;
    }

    id = ViewIds.keynote_page_total_number;
    TextView keynotePageTotalNumber = (TextView) ViewBindings.findChildViewById(view, id);
    if(keynotePageTotalNumber == null) {
      break missingId;
    }

    id = ViewIds.live_state;
    ImageView liveState = (ImageView) ViewBindings.findChildViewById(view, id);
    if(liveState == null) {
      break missingId;
    }

    id = ViewIds.shadow_bg;
    // Looked up last and without a cast, so it can fail the bind only by being absent. It is
    // reported only after the five earlier children were found.
    View shadowBg = ViewBindings.findChildViewById(view, id);
    if(shadowBg == null) {
      break missingId;
    }

    return new VideoLiveBottomBarBinding((ConstraintLayout)view, bottomBarTime, funcContainer, keynotePageCurrentIndex, keynotePageTotalNumber, liveState, shadowBg);
    }
    // Runs only when a break leaves the labelled block, because the successful path returns inside
    // it.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoLiveBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLiveBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that layout params fit it, while false defers attaching to the
    // addView below. This keeps the returned root equal to the layout's root.
    View root = inflater.inflate(LayoutIds.video_live_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
