/*
 * Wraps the mp4_common_question_activity layout in one object of final view references. Its
 * FrameLayout root holds a back control, a title area, question and submit containers and a skip
 * button. Callers inflate it through either inflate overload or hand an existing root to bind.
 * bind looks up nine children in field order and throws a NullPointerException naming the first id
 * it cannot find, so a binding comes back only with all of them present.
 */
package com.vallenix.android.dalvavia.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIdConstants;

public final class Mp4CommonQuestionActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout backContainer;

  @NonNull
  public final ImageView classroomExercise;

  @NonNull
  public final FrameLayout questionContainer;

  /**
   * Typed as plain View, so bind applies no cast and accepts any view class with this id.
   */
  @NonNull
  public final View shadowBg;

  @NonNull
  public final ImageView sharpIcon;

  @NonNull
  public final ShadowButton skip;

  @NonNull
  public final FrameLayout submitContainer;

  @NonNull
  public final ShadowView titleBg;

  /**
   * Takes the views as given; only bind checks that they were found.
   */
  public Mp4CommonQuestionActivityBinding(@NonNull FrameLayout root, @NonNull ImageView back,
      @NonNull ConstraintLayout backContainer, @NonNull ImageView classroomExercise,
      @NonNull FrameLayout questionContainer, @NonNull View shadowBg, @NonNull ImageView sharpIcon,
      @NonNull ShadowButton skip, @NonNull FrameLayout submitContainer,
      @NonNull ShadowView titleBg) {
    this.root = root;
    this.back = back;
    this.backContainer = backContainer;
    this.classroomExercise = classroomExercise;
    this.questionContainer = questionContainer;
    this.shadowBg = shadowBg;
    this.sharpIcon = sharpIcon;
    this.skip = skip;
    this.submitContainer = submitContainer;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static Mp4CommonQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp4CommonQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than the parent;
    // attaching is a separate step below.
    View root = inflater.inflate(LayoutIds.mp4_common_question_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mp4CommonQuestionActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Check order is back, back container, classroom exercise, question container, shadow
    // background, sharp icon, skip, submit container, then title background. For example, if both
    // back and skip are missing, the message names back.
    missingId: {
      id = ViewIdConstants.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIdConstants.back_container;
      ConstraintLayout backContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = ViewIdConstants.classroom_exercise;
      ImageView classroomExercise = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (classroomExercise == null) {
        break missingId;
      }

      id = ViewIdConstants.question_container;
      FrameLayout questionContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = ViewIdConstants.shadow_bg;
      // With no cast, only absence can make this step fail.
      View shadowBg = ViewBindings.findChildViewById(rootView, id);
      if (shadowBg == null) {
        break missingId;
      }

      id = ViewIdConstants.sharp_icon;
      ImageView sharpIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sharpIcon == null) {
        break missingId;
      }

      id = ViewIdConstants.skip;
      ShadowButton skip = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = ViewIdConstants.submit_container;
      FrameLayout submitContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (submitContainer == null) {
        break missingId;
      }

      id = ViewIdConstants.title_bg;
      ShadowView titleBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a FrameLayout, but
      // only after all nine lookups succeed.
      return new Mp4CommonQuestionActivityBinding((FrameLayout) rootView, back, backContainer,
          classroomExercise, questionContainer, shadowBg, sharpIcon, skip, submitContainer,
          titleBg);
    }
    // The numeric id is turned into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
