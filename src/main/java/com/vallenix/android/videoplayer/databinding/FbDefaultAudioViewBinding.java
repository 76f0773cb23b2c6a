/*
 * Binds fb_default_audio_view, whose root is itself a LinearLayout and which needs no child
 * lookups, so bind only checks and casts the given view. The root and layout fields both end up
 * referring to that same object.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import unnamed.RLayout;

public final class FbDefaultAudioViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout layout;

  public FbDefaultAudioViewBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout) {
    this.root = root;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FbDefaultAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbDefaultAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RLayout.fb_default_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbDefaultAudioViewBinding bind(@NonNull View rootView) {
    // A null argument is rejected here with a NullPointerException that names the parameter, even
    // though the annotation already marks it as required.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    LinearLayout layout = (LinearLayout) rootView;
    return new FbDefaultAudioViewBinding((LinearLayout) rootView, layout);
  }
}
