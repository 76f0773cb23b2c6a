/*
 * Binds fb_default_audio_control_view, a ConstraintLayout holding duration and position TextViews
 * and a SeekBar. Callers get an instance from an inflate overload, or from bind on a view already
 * inflated elsewhere. bind resolves the three children in a fixed order and only then calls the
 * constructor, so every field refers to a found view. The first child that is absent aborts
 * binding with a NullPointerException naming its resource.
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

public final class FbDefaultAudioControlViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final SeekBar seekBar;

  public FbDefaultAudioControlViewBinding(@NonNull ConstraintLayout root,
      @NonNull TextView durationText, @NonNull TextView positionText, @NonNull SeekBar seekBar) {
    this.root = root;
    this.durationText = durationText;
    this.positionText = positionText;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FbDefaultAudioControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbDefaultAudioControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can supply layout params; the separate addView
    // keeps the inflated root, not the parent, as the view handed to bind. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(RLayout.fb_default_audio_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbDefaultAudioControlViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null. If position and seek_bar are both missing, position is
    // reported and seek_bar is never searched for.
    missingId: {
      id = RId.duration;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = RId.position;
      TextView positionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = RId.seek_bar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, and each child must match its cast above,
      // otherwise ClassCastException is thrown instead.
      return new FbDefaultAudioControlViewBinding((ConstraintLayout) rootView, durationText,
          positionText, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
