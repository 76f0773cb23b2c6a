/*
 * Binds the video_classroom_exercise_entry layout, a ConstraintLayout root holding an action
 * container, an icon and a text. inflate produces the view tree and hands it to bind. bind finds
 * the three children by id in that order and builds the holder only if all exist. Otherwise it
 * throws, naming the first absent id.
 */
package com.vallenix.android.dalvavia.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds2;
import unnamed.ViewLayoutIds;

public final class VideoClassroomExerciseEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the action id among the root's descendants, not taken from the root.
   */
  @NonNull
  public final ShadowLinearLayout action;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public VideoClassroomExerciseEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLinearLayout action, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.action = action;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClassroomExerciseEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassroomExerciseEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params. The addView below attaches and
    // requires a non-null parent.
    View root = inflater.inflate(ViewLayoutIds.video_classroom_exercise_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClassroomExerciseEntryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path after the block reports the one that failed.
    // A run where every view is found returns from inside the block and never reaches that path.
    missingId: {
      id = ViewResourceIds2.action;
      ShadowLinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = ViewResourceIds2.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewResourceIds2.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type gives
      // ClassCastException, not the missing-view message.
      return new VideoClassroomExerciseEntryBinding((ConstraintLayout) rootView, action, icon,
          text);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
