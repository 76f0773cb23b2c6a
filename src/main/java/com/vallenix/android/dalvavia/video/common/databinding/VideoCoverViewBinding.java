/*
 * Binds six child views of the cover layout, plus its root, to typed fields. inflate builds the
 * layout and hands its root to bind, which looks up the children by id in order. bind stops at the
 * first missing child and throws naming it; otherwise it returns an instance whose root and
 * contentRoot both refer to the view it was given.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;
import unnamed.LayoutIds4;

public final class VideoCoverViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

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
   * Same object as root, since bind assigns both from the view it was given; changes through
   * either field affect one view.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  public VideoCoverViewBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout blockBg,
      @NonNull ImageView coverLogo, @NonNull TextView coverTeacherName, @NonNull TextView coverTime,
      @NonNull TextView coverTitle, @NonNull ImageView line, @NonNull ConstraintLayout contentRoot) {
    this.root = root;
    this.blockBg = blockBg;
    this.coverLogo = coverLogo;
    this.coverTeacherName = coverTeacherName;
    this.coverTime = coverTime;
    this.coverTitle = coverTitle;
    this.line = line;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent only supplies layout params;
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(LayoutIds4.video_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCoverViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Checks run in declaration order, so with cover_time and line both absent the exception names
    // cover_time.
    missingId: {
      id = ViewIds5.block_bg;
      LinearLayout blockBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (blockBg == null) {
        break missingId;
      }

      id = ViewIds5.cover_logo;
      ImageView coverLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverLogo == null) {
        break missingId;
      }

      id = ViewIds5.cover_teacher_name;
      TextView coverTeacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverTeacherName == null) {
        break missingId;
      }

      id = ViewIds5.cover_time;
      TextView coverTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverTime == null) {
        break missingId;
      }

      id = ViewIds5.cover_title;
      TextView coverTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverTitle == null) {
        break missingId;
      }

      id = ViewIds5.line;
      ImageView line = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // contentRoot is the root view itself rather than a lookup result, because
      // ViewBindings.findChildViewById only searches the root's children and would never match an
      // id on the root. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      return new VideoCoverViewBinding((ConstraintLayout) rootView, blockBg, coverLogo,
          coverTeacherName, coverTime, coverTitle, line, contentRoot);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
