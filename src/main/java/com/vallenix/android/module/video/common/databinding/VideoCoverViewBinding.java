/*
 * Binds a cover layout into typed references: a nine-patch background view, a logo image and three
 * text views for teacher name, time and title. container is the root itself cast to
 * ConstraintLayout rather than a view found by id, so it and rootView are the same object. inflate
 * creates the tree detached, adds it to the parent on request, and hands it to bind. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.ninepatch.NinePatchBackgroundView;

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoCoverViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NinePatchBackgroundView coverBg;

  @NonNull
  public final ImageView coverLogo;

  @NonNull
  public final TextView coverTeacherName;

  @NonNull
  public final TextView coverTime;

  @NonNull
  public final TextView coverTitle;

  @NonNull
  public final ConstraintLayout container;

  /**
   * container and rootView are separate parameters, but bind passes the same root for both.
   */
  public VideoCoverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NinePatchBackgroundView coverBg, @NonNull ImageView coverLogo,
      @NonNull TextView coverTeacherName, @NonNull TextView coverTime, @NonNull TextView coverTitle,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.coverBg = coverBg;
    this.coverLogo = coverLogo;
    this.coverTeacherName = coverTeacherName;
    this.coverTime = coverTime;
    this.coverTitle = coverTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added through
    // parent.addView below.
    View root = inflater.inflate(R.layout.video_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCoverViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The five lookups run from cover_bg to cover_title, and the first one returning null decides
    // the reported name. For example, a layout lacking cover_time but having the others reports
    // cover_time, and cover_title is never searched.
    missingId: {
      id = R.id.cover_bg;
      // The target type is the nine-patch background class. A view with this id of another class
      // throws ClassCastException on assignment.
      NinePatchBackgroundView coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.cover_logo;
      ImageView coverLogo = ViewBindings.findChildViewById(rootView, id);
      if (coverLogo == null) {
        break missingId;
      }

      id = R.id.cover_teacher_name;
      TextView coverTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (coverTeacherName == null) {
        break missingId;
      }

      id = R.id.cover_time;
      TextView coverTime = ViewBindings.findChildViewById(rootView, id);
      if (coverTime == null) {
        break missingId;
      }

      id = R.id.cover_title;
      TextView coverTitle = ViewBindings.findChildViewById(rootView, id);
      if (coverTitle == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so a missing view is reported before a wrong root
      // type would be.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new VideoCoverViewBinding((ConstraintLayout) rootView, coverBg, coverLogo,
          coverTeacherName, coverTime, coverTitle, container);
    }
    // Only reached via a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
