/*
 * Binds the lecture_exercise_list_item_view layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up four child views by id and stops at the first one
 * missing. The resulting object keeps the root and those children, so callers reach each view
 * without repeated lookups.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class LectureExerciseListItemViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which getRoot returns; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView exerciseStatus;

  @NonNull
  public final TextView exerciseSubtitle;

  @NonNull
  public final TextView exerciseTitle;

  @NonNull
  public final ImageView rightArrow;

  public LectureExerciseListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exerciseStatus, @NonNull TextView exerciseSubtitle,
      @NonNull TextView exerciseTitle, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.exerciseStatus = exerciseStatus;
    this.exerciseSubtitle = exerciseSubtitle;
    this.exerciseTitle = exerciseTitle;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LectureExerciseListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params come from it; attaching is
   * done here by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LectureExerciseListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds5.lecture_exercise_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when every child id resolves; otherwise id still holds the failing lookup's id
   * and the method throws NullPointerException naming that resource. For example, a tree with
   * exercise_status but no exercise_subtitle fails with exercise_subtitle's name.
   */
  @NonNull
  public static LectureExerciseListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds6.exercise_status;
      TextView exerciseStatus = ViewBindings.findChildViewById(rootView, id);
      if (exerciseStatus == null) {
        break missingId;
      }

      id = ViewIds6.exercise_subtitle;
      TextView exerciseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (exerciseSubtitle == null) {
        break missingId;
      }

      id = ViewIds6.exercise_title;
      TextView exerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTitle == null) {
        break missingId;
      }

      id = ViewIds6.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LectureExerciseListItemViewBinding((ConstraintLayout) rootView, exerciseStatus,
          exerciseSubtitle, exerciseTitle, rightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
