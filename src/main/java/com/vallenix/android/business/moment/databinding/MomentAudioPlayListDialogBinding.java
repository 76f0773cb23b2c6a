/*
 * Binds the play-list dialog layout to typed view fields. Both inflate methods build the tree from
 * LayoutIds3.moment_audio_play_list_dialog and pass its root to bind. bind casts the root to
 * ConstraintLayout, looks up each required child by its ResourceIds4 id, and hands them all to the
 * constructor. A missing child ends binding with a NullPointerException that names the view's
 * resource; a root of another class fails the cast first.
 */
package com.vallenix.android.business.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ResourceIds4;
import unnamed.LayoutIds3;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentAudioPlayListDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView currentPlay;

  @NonNull
  public final FrameLayout playListContainer;

  @NonNull
  public final TextView playNum;

  @NonNull
  public final ImageView repeatMode;

  @NonNull
  public final TextView repeatModeTxt;

  public MomentAudioPlayListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView currentPlay,
      @NonNull FrameLayout playListContainer, @NonNull TextView playNum,
      @NonNull ImageView repeatMode, @NonNull TextView repeatModeTxt) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.currentPlay = currentPlay;
    this.playListContainer = playListContainer;
    this.playNum = playNum;
    this.repeatMode = repeatMode;
    this.repeatModeTxt = repeatModeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentAudioPlayListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentAudioPlayListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the root gets layout params
    // built for that parent without joining it. It is added only when attachToParent is true, and
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(LayoutIds3.moment_audio_play_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentAudioPlayListDialogBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that is reported.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the first missing view and
    // later views go unchecked. Example: if current_play is found but play_list_container is not,
    // id ends as ResourceIds4.play_list_container and the exception message ends with that id's
    // resource name.
    missingId: {
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;
      id = ResourceIds4.current_play;
      TextView currentPlay = ViewBindings.findChildViewById(rootView, id);
      if (currentPlay == null) {
        break missingId;
      }

      id = ResourceIds4.play_list_container;
      FrameLayout playListContainer = ViewBindings.findChildViewById(rootView, id);
      if (playListContainer == null) {
        break missingId;
      }

      id = ResourceIds4.play_num;
      TextView playNum = ViewBindings.findChildViewById(rootView, id);
      if (playNum == null) {
        break missingId;
      }

      id = ResourceIds4.repeat_mode;
      ImageView repeatMode = ViewBindings.findChildViewById(rootView, id);
      if (repeatMode == null) {
        break missingId;
      }

      id = ResourceIds4.repeat_mode_txt;
      TextView repeatModeTxt = ViewBindings.findChildViewById(rootView, id);
      if (repeatModeTxt == null) {
        break missingId;
      }

      return new MomentAudioPlayListDialogBinding((ConstraintLayout) rootView, rootContainer,
          currentPlay, playListContainer, playNum, repeatMode, repeatModeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
