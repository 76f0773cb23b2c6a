/*
 * Binds the teacher-profile layout: a ConstraintLayout root with an avatar image, four text views
 * and a rating bar. Either inflate overload leads to bind. bind looks the six children up in a
 * fixed order and builds the instance once every one is present. If one is missing, it throws an
 * error that names the resource of the first missing id.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RatingBar;
import com.joooonho.SelectableRoundedImageView;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class KeLectureTeacherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SelectableRoundedImageView teacherAvatar;

  @NonNull
  public final TextView teacherBrief;

  @NonNull
  public final TextView teacherDesc;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherScore;

  @NonNull
  public final RatingBar teacherScoreBar;

  public KeLectureTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableRoundedImageView teacherAvatar, @NonNull TextView teacherBrief,
      @NonNull TextView teacherDesc, @NonNull TextView teacherName, @NonNull TextView teacherScore,
      @NonNull RatingBar teacherScoreBar) {
    this.rootView = rootView;
    this.teacherAvatar = teacherAvatar;
    this.teacherBrief = teacherBrief;
    this.teacherDesc = teacherDesc;
    this.teacherName = teacherName;
    this.teacherScore = teacherScore;
    this.teacherScoreBar = teacherScoreBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeLectureTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeLectureTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent is used only for layout params, and the explicit
    // addView attaches the root. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds5.ke_lecture_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeLectureTeacherBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight past the constructor call to the error code.
    // The shared id variable carries the last id tried, so the error always names the first view
    // that could not be found.
    missingId: {
      id = ViewIds6.teacher_avatar;
      // Java allows casting a null result, so a missing avatar reaches the null check below. A
      // view with this id but of another type throws ClassCastException instead.
      SelectableRoundedImageView teacherAvatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = ViewIds6.teacher_brief;
      TextView teacherBrief = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherBrief == null) {
        break missingId;
      }

      id = ViewIds6.teacher_desc;
      TextView teacherDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherDesc == null) {
        break missingId;
      }

      id = ViewIds6.teacher_name;
      TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // Two text views, teacher_score and teacher_score_bar's neighbour, are looked up separately.
      // The score text is a TextView, while the bar must be the RatingBar type imported above.
      id = ViewIds6.teacher_score;
      TextView teacherScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherScore == null) {
        break missingId;
      }

      id = ViewIds6.teacher_score_bar;
      RatingBar teacherScoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (teacherScoreBar == null) {
        break missingId;
      }

      // Only after all six lookups succeed is the root cast to ConstraintLayout. Any other root
      // type fails here with ClassCastException.
      return new KeLectureTeacherBinding((ConstraintLayout) rootView, teacherAvatar, teacherBrief,
          teacherDesc, teacherName, teacherScore, teacherScoreBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
