/*
 * Holds the single view of a layout whose root is a ShadowButton. Both inflate overloads end in
 * bind, which wraps the root, and getRoot then hands back that same instance.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds4;
import androidx.viewbinding.ViewBinding;

public final class VideoChatMicSpeakerQueueHeaderBinding implements ViewBinding {
  @NonNull
  public final ShadowButton rootView;

  public VideoChatMicSpeakerQueueHeaderBinding(@NonNull ShadowButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowButton getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatMicSpeakerQueueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatMicSpeakerQueueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params. Attaching happens below,
    // so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds4.video_chat_mic_speaker_queue_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatMicSpeakerQueueHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new VideoChatMicSpeakerQueueHeaderBinding((ShadowButton) rootView);
  }
}
