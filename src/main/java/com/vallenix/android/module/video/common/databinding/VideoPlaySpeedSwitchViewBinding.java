/*
 * Binds the video_play_speed_switch_view layout: a ConstraintLayout root containing a
 * contentContainer and a RecyclerView named playSpeedList. inflate builds the layout and calls
 * bind. bind resolves both children by id and fails with a NullPointerException naming the first
 * one that is absent.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPlaySpeedSwitchViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final RecyclerView playSpeedList;

  public VideoPlaySpeedSwitchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull RecyclerView playSpeedList) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.playSpeedList = playSpeedList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlaySpeedSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlaySpeedSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root for bind; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.video_play_speed_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlaySpeedSwitchViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // content_container is checked before play_speed_list, so a layout lacking both reports
    // content_container.
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.play_speed_list;
      RecyclerView playSpeedList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (playSpeedList == null) {
        break missingId;
      }

      // No adapter or layout manager is set on the RecyclerView here; callers configure it through
      // playSpeedList.
      return new VideoPlaySpeedSwitchViewBinding((ConstraintLayout) rootView, contentContainer,
          playSpeedList);
    }
    // Reached only by a break, so id is always the resource id of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
