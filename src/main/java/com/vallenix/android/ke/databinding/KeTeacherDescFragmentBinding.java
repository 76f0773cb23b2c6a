/*
 * Holds typed references to the views of a ScrollView layout: a description text, a title button
 * and a video player view. Both inflate overloads load the layout and hand the root to bind, which
 * resolves the three children in a fixed order and builds the binding only when all of them are
 * found.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.ui.RoundCornerButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class KeTeacherDescFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView teacherDesc;

  @NonNull
  public final RoundCornerButton teacherDescTitle;

  @NonNull
  public final FbDefaultVideoView videoPlayerView;

  public KeTeacherDescFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView teacherDesc,
      @NonNull RoundCornerButton teacherDescTitle,
      @NonNull FbDefaultVideoView videoPlayerView) {
    this.rootView = rootView;
    this.teacherDesc = teacherDesc;
    this.teacherDescTitle = teacherDescTitle;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeTeacherDescFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeTeacherDescFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds5.ke_teacher_desc_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run teacher_desc, then teacher_desc_title, then video_player_view, and the first
   * missing one stops the search. If both the title and the player are absent, only the title's
   * resource name appears in the exception.
   */
  @NonNull
  public static KeTeacherDescFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds6.teacher_desc;
      TextView teacherDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherDesc == null) {
        break missingId;
      }

      id = ViewIds6.teacher_desc_title;
      RoundCornerButton teacherDescTitle =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (teacherDescTitle == null) {
        break missingId;
      }

      id = ViewIds6.video_player_view;
      // A child found under this id but not of this type throws ClassCastException rather than the
      // missing-view exception.
      FbDefaultVideoView videoPlayerView =
          (FbDefaultVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      return new KeTeacherDescFragmentBinding((ScrollView) rootView, teacherDesc, teacherDescTitle,
          videoPlayerView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
