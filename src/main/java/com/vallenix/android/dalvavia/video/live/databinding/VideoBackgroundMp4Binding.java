/*
 * Wraps the video_background_mp4 layout, whose root is an FbDefaultVideoView and which exposes no
 * other views. inflate creates the tree and bind checks and casts the root.
 */
package com.vallenix.android.dalvavia.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewLayoutIds;

public final class VideoBackgroundMp4Binding implements ViewBinding {
  @NonNull
  public final FbDefaultVideoView rootView;

  public VideoBackgroundMp4Binding(@NonNull FbDefaultVideoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FbDefaultVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBackgroundMp4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBackgroundMp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only lends layout params. Attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(ViewLayoutIds.video_background_mp4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBackgroundMp4Binding bind(@NonNull View rootView) {
    // Guards null explicitly, since casting null would succeed and leave rootView null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    return new VideoBackgroundMp4Binding((FbDefaultVideoView) rootView);
  }
}
