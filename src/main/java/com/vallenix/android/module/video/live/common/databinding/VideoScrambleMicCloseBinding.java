/*
 * Binds a FrameLayout-rooted layout with two TextViews. bind resolves close_mic and video_switch
 * by ID, takes container from the root itself, and throws naming the first missing ID.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class VideoScrambleMicCloseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView closeMic;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView videoSwitch;

  public VideoScrambleMicCloseBinding(@NonNull FrameLayout rootView,
      @NonNull TextView closeMic, @NonNull FrameLayout container,
      @NonNull TextView videoSwitch) {
    this.rootView = rootView;
    this.closeMic = closeMic;
    this.container = container;
    this.videoSwitch = videoSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoScrambleMicCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoScrambleMicCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. The addView below then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.video_scramble_mic_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoScrambleMicCloseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID it was looking for.
    missingId: {
      id = ViewIds.close_mic;
      TextView closeMic = ViewBindings.findChildViewById(rootView, id);
      if (closeMic == null) {
        break missingId;
      }

      // This cast sits between the two lookups and sets no id. A root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = ViewIds.video_switch;
      TextView videoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoSwitch == null) {
        break missingId;
      }

      return new VideoScrambleMicCloseBinding((FrameLayout) rootView, closeMic, container,
          videoSwitch);
    }
    // For example, if only video_switch is missing, id holds ViewIds.video_switch and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
