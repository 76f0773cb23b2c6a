/*
 * Gives typed access to the video_chat_view layout, whose LinearLayout root contains one required
 * FrameLayout, video_land_teacher_container. inflate builds the hierarchy and defers to bind,
 * which throws when that container is absent.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoChatViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout videoLandTeacherContainer;

  public VideoChatViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout videoLandTeacherContainer) {
    this.rootView = rootView;
    this.videoLandTeacherContainer = videoLandTeacherContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachment is false lets the root take LayoutParams that match parent.
    // The addView below attaches it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.video_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit: a null container breaks to the message
    // code with id set to video_land_teacher_container.
    missingId: {
      id = R.id.video_land_teacher_container;
      FrameLayout videoLandTeacherContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLandTeacherContainer == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new VideoChatViewBinding((LinearLayout) rootView, videoLandTeacherContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
