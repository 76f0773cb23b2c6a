/*
 * Turns a list item layout into a holder of typed view references. inflate builds the view tree
 * and passes its root to bind, which looks up five descendant views by id. bind stores those views
 * and the root in public final fields. Binding is all or nothing: the first id that cannot be
 * found ends the call with a NullPointerException naming it, so a returned binding holds every
 * view.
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

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomFunctionListExerciseItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView exerciseIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeLineDot;

  @NonNull
  public final TextView title;

  public VideoClassroomFunctionListExerciseItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exerciseIcon, @NonNull ImageView playIcon, @NonNull TextView time,
      @NonNull ImageView timeLineDot, @NonNull TextView title) {
    this.rootView = rootView;
    this.exerciseIcon = exerciseIcon;
    this.playIcon = playIcon;
    this.time = time;
    this.timeLineDot = timeLineDot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClassroomFunctionListExerciseItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassroomFunctionListExerciseItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.video_classroom_function_list_exercise_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClassroomFunctionListExerciseItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the view that was missing. For example, if
    // exercise_icon is found but play_icon is not, id holds R.id.play_icon and the later lookups
    // never run.
    missingId: {
      id = R.id.exercise_icon;
      ImageView exerciseIcon = ViewBindings.findChildViewById(rootView, id);
      if (exerciseIcon == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_line_dot;
      ImageView timeLineDot = ViewBindings.findChildViewById(rootView, id);
      if (timeLineDot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all five views were found.
      return new VideoClassroomFunctionListExerciseItemViewBinding((ConstraintLayout) rootView, exerciseIcon,
          playIcon, time, timeLineDot, title);
    }
    // Reached only after a break. getResourceName expands the id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
