/*
 * Binds the video_pip_dialog layout, whose ConstraintLayout root is also exposed as pipContainer
 * and holds one TickSeekBar. bind needs only one lookup, for pip_seek_bar, and inflate builds the
 * layout and passes its root to bind.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.ui.TickSeekBar;

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPipDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pipContainer;

  @NonNull
  public final TickSeekBar pipSeekBar;

  public VideoPipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pipContainer, @NonNull TickSeekBar pipSeekBar) {
    this.rootView = rootView;
    this.pipContainer = pipContainer;
    this.pipSeekBar = pipSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; when attaching is requested it happens after
    // inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_pip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPipDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // pipContainer is the root itself, taken before any id is set. It cannot be missing, so
      // pip_seek_bar is the only id the error path can report.
      ConstraintLayout pipContainer = (ConstraintLayout) rootView;

      id = R.id.pip_seek_bar;
      TickSeekBar pipSeekBar = (TickSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (pipSeekBar == null) {
        break missingId;
      }

      // rootView and pipContainer end up as the same object.
      return new VideoPipDialogBinding((ConstraintLayout) rootView, pipContainer, pipSeekBar);
    }
    // Only a missing pip_seek_bar reaches this line, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
