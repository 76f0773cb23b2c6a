/*
 * Wraps the seven views of an exercise list item so callers reach them through typed fields. Both
 * inflate overloads build the layout and pass its root to bind, which may also be called on a view
 * inflated elsewhere. bind finds each required child by id in a fixed order and throws on the
 * first one missing, so a binding returned by bind has every field set.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;
import unnamed.LayoutIds4;

public final class VideoClassroomFunctionListExerciseItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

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

  @NonNull
  public final TextView videoAnalysis;

  public VideoClassroomFunctionListExerciseItemViewBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView exerciseIcon, @NonNull ImageView playIcon, @NonNull TextView time,
      @NonNull ImageView timeLineDot, @NonNull TextView title, @NonNull TextView videoAnalysis) {
    this.root = root;
    this.exerciseIcon = exerciseIcon;
    this.playIcon = playIcon;
    this.time = time;
    this.timeLineDot = timeLineDot;
    this.title = title;
    this.videoAnalysis = videoAnalysis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoClassroomFunctionListExerciseItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassroomFunctionListExerciseItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater still derives layout params from parent but returns
    // this layout's own root, which bind needs; attaching happens separately below, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds4.video_classroom_function_list_exercise_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClassroomFunctionListExerciseItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Lookups stop at the first null, so only the earliest missing view is named: if play_icon and
    // title are both absent, the message names play_icon.
    missingId: {
      id = ViewIds5.exercise_icon;
      ImageView exerciseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseIcon == null) {
        break missingId;
      }

      id = ViewIds5.play_icon;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = ViewIds5.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ViewIds5.time_line_dot;
      ImageView timeLineDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeLineDot == null) {
        break missingId;
      }

      id = ViewIds5.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds5.video_analysis;
      TextView videoAnalysis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoAnalysis == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new VideoClassroomFunctionListExerciseItemViewBinding((ConstraintLayout) rootView, exerciseIcon,
          playIcon, time, timeLineDot, title, videoAnalysis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
