/*
 * Binds the video_play_speed_switch_item_view layout, which is a single TextView, so rootView and
 * speedLabel refer to that same view. No child lookups happen, so bind fails only on a null
 * argument or a root that is not a TextView.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.R;
import androidx.viewbinding.ViewBinding;

public final class VideoPlaySpeedSwitchItemViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView speedLabel;

  public VideoPlaySpeedSwitchItemViewBinding(@NonNull TextView rootView,
      @NonNull TextView speedLabel) {
    this.rootView = rootView;
    this.speedLabel = speedLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlaySpeedSwitchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlaySpeedSwitchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_play_speed_switch_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlaySpeedSwitchItemViewBinding bind(@NonNull View rootView) {
    // The explicit check gives the exception the message rootView; there is no id-based error path
    // because nothing is searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the label, so setting text on speedLabel changes rootView too; a root
    // that is not a TextView throws ClassCastException here.
    TextView speedLabel = (TextView) rootView;

    return new VideoPlaySpeedSwitchItemViewBinding((TextView) rootView, speedLabel);
  }
}
