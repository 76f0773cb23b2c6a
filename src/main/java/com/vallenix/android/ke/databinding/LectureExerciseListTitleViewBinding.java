/*
 * Binds the lecture_exercise_list_title_view layout to a typed object whose only looked-up child
 * is the finishStatus text view; inflate builds the tree and passes its root to bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class LectureExerciseListTitleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView finishStatus;

  public LectureExerciseListTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView finishStatus) {
    this.rootView = rootView;
    this.finishStatus = finishStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureExerciseListTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is inflated with attachment off
   * and then added with parent.addView.
   */
  @NonNull
  public static LectureExerciseListTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds5.lecture_exercise_list_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root that contains a view with id finish_status; a missing view
   * throws NullPointerException with its resource name, and a wrong root type throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static LectureExerciseListTitleViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds6.finish_status;
      // A view under finish_status that is not a TextView fails with ClassCastException on this
      // assignment, not with the missing-view error.
      TextView finishStatus = ViewBindings.findChildViewById(rootView, id);
      if (finishStatus == null) {
        break missingId;
      }

      return new LectureExerciseListTitleViewBinding((ConstraintLayout) rootView, finishStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
