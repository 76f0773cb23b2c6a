/*
 * Binds the fb_audio_view layout, a ConstraintLayout root holding a SeekBar and two TextViews, and
 * exposes them as final fields. Both inflate overloads end in bind. bind resolves each child by id
 * and builds the object only when all three are found, so every field holds a view once
 * construction succeeds. A missing child instead raises NullPointerException naming its id.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.RId;
import androidx.viewbinding.ViewBinding;
import unnamed.RLayout;
import androidx.viewbinding.ViewBindings;

public final class FbAudioViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView timeCurrent;

  @NonNull
  public final TextView timeTotal;

  public FbAudioViewBinding(@NonNull ConstraintLayout root, @NonNull SeekBar progress,
      @NonNull TextView timeCurrent, @NonNull TextView timeTotal) {
    this.root = root;
    this.progress = progress;
    this.timeCurrent = timeCurrent;
    this.timeTotal = timeTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FbAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that fit that parent. Attaching
    // is left to the addView below, so root, not parent, is what bind receives; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(RLayout.fb_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbAudioViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to that view's id. If both fb_audio_progress
    // and fb_audio_time_total are absent, the message names fb_audio_progress, because it is
    // checked first.
    missingId: {
      id = RId.fb_audio_progress;
      SeekBar progress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = RId.fb_audio_time_curr;
      TextView timeCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeCurrent == null) {
        break missingId;
      }

      id = RId.fb_audio_time_total;
      TextView timeTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTotal == null) {
        break missingId;
      }

      // The root cast needs rootView to be a ConstraintLayout. A child of the wrong type fails at
      // its own cast above with ClassCastException, not with the missing-view message.
      return new FbAudioViewBinding((ConstraintLayout) rootView, progress, timeCurrent, timeTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
