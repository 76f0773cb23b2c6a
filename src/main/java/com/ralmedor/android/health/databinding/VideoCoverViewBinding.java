/*
 * Binds the video_cover_view layout's children to typed fields: a LinearLayout background block, a
 * logo, a line image, and three labels for teacher name, time and title. The inflate methods build
 * the layout and call bind on its root. bind searches for each child in order and throws on the
 * first that is absent. coverContainer is not looked up; it is the root itself, the same object as
 * rootView.
 */
package com.ralmedor.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralmedor.android.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoCoverViewBinding implements ViewBinding {
  /**
   * Layout's top view, returned by getRoot. bind casts it to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blockBg;

  @NonNull
  public final ImageView coverLogo;

  @NonNull
  public final TextView coverTeacherName;

  @NonNull
  public final TextView coverTime;

  @NonNull
  public final TextView coverTitle;

  @NonNull
  public final ImageView line;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of finding a
   * child.
   */
  @NonNull
  public final ConstraintLayout coverContainer;

  public VideoCoverViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout blockBg,
      @NonNull ImageView coverLogo, @NonNull TextView coverTeacherName, @NonNull TextView coverTime,
      @NonNull TextView coverTitle, @NonNull ImageView line,
      @NonNull ConstraintLayout coverContainer) {
    this.rootView = rootView;
    this.blockBg = blockBg;
    this.coverLogo = coverLogo;
    this.coverTeacherName = coverTeacherName;
    this.coverTime = coverTime;
    this.coverTitle = coverTitle;
    this.line = line;
    this.coverContainer = coverContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, so bind always gets the layout's own top
    // view. Passing attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.video_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCoverViewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves the id of the first missing child. With
    // six lookups, only that first gap is reported even if others are also absent.
    missingId: {
      id = R.id.block_bg;
      // findChildViewById gives null if no child has this id. A child that exists but is not a
      // LinearLayout causes a ClassCastException.
      LinearLayout blockBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (blockBg == null) {
        break missingId;
      }

      id = R.id.cover_logo;
      ImageView coverLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverLogo == null) {
        break missingId;
      }

      id = R.id.cover_teacher_name;
      TextView coverTeacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverTeacherName == null) {
        break missingId;
      }

      id = R.id.cover_time;
      TextView coverTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverTime == null) {
        break missingId;
      }

      id = R.id.cover_title;
      TextView coverTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverTitle == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Comes after every lookup and does not touch id, so it never produces the missing-view
      // message. It fails only if the root is not a ConstraintLayout.
      ConstraintLayout coverContainer = (ConstraintLayout) rootView;

      return new VideoCoverViewBinding((ConstraintLayout) rootView, blockBg, coverLogo,
          coverTeacherName, coverTime, coverTitle, line, coverContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first absent view, looked up from the root's
    // resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
