/*
 * Binds the extra-entry head card: a ConstraintLayout root with twenty-four required children.
 * Among them are a ViewPager2 with a DotsIndicator, a ConstraintLayout Group, two
 * ShadowConstraintLayout sections, and several label and value TextViews with their icons and
 * divider views. inflate creates the layout and passes its root to bind, which resolves every
 * child in a fixed order. bind either returns a binding holding all of them in final fields set
 * once by the constructor, or throws naming the first id it could not find.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.ui.DotsIndicator;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SystemLectureHomeHeadExtraEntryCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView basicIcon;

  /**
   * divider, durationQuestionDivider, wankelvDurationDivider and studyDataDivider are typed as
   * View, so bind accepts any view class under these ids without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View durationQuestionDivider;

  @NonNull
  public final View wankelvDurationDivider;

  /**
   * Held separately from viewPager; this class sets up no link between the two views.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView durationIcon;

  @NonNull
  public final TextView durationValue;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so hiding this
   * one hides all of them. Its id must still resolve in bind like any other child.
   */
  @NonNull
  public final Group phaseGroup;

  @NonNull
  public final TextView questionCountText;

  @NonNull
  public final TextView questionCountValue;

  /**
   * stageTargetLayout and studyDataLayout are ShadowConstraintLayout sections found by id below
   * the root. They are not the root itself, which stays a plain ConstraintLayout.
   */
  @NonNull
  public final ShadowConstraintLayout stageTargetLayout;

  @NonNull
  public final ShadowConstraintLayout studyDataLayout;

  @NonNull
  public final View studyDataDivider;

  @NonNull
  public final TextView studyDataDurationText;

  @NonNull
  public final TextView studyDataDurationValue;

  @NonNull
  public final TextView studyDataWankelvText;

  @NonNull
  public final TextView studyDataWankelvValue;

  @NonNull
  public final ImageView phaseIcon;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView wankelvText;

  @NonNull
  public final ImageView wankelvIcon;

  @NonNull
  public final TextView wankelvValue;

  /**
   * bind passes its lookups in this parameter order. Many parameters share the type TextView or
   * View, so swapping two arguments would still compile and would silently mix up the fields.
   */
  public SystemLectureHomeHeadExtraEntryCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView basicIcon, @NonNull View divider, @NonNull View durationQuestionDivider,
      @NonNull View wankelvDurationDivider, @NonNull DotsIndicator dotsIndicator,
      @NonNull TextView durationText, @NonNull ImageView durationIcon,
      @NonNull TextView durationValue, @NonNull Group phaseGroup,
      @NonNull TextView questionCountText, @NonNull TextView questionCountValue,
      @NonNull ShadowConstraintLayout stageTargetLayout,
      @NonNull ShadowConstraintLayout studyDataLayout, @NonNull View studyDataDivider,
      @NonNull TextView studyDataDurationText, @NonNull TextView studyDataDurationValue,
      @NonNull TextView studyDataWankelvText, @NonNull TextView studyDataWankelvValue,
      @NonNull ImageView phaseIcon, @NonNull TextView targetText, @NonNull ViewPager2 viewPager,
      @NonNull TextView wankelvText, @NonNull ImageView wankelvIcon,
      @NonNull TextView wankelvValue) {
    this.rootLayout = rootLayout;
    this.basicIcon = basicIcon;
    this.divider = divider;
    this.durationQuestionDivider = durationQuestionDivider;
    this.wankelvDurationDivider = wankelvDurationDivider;
    this.dotsIndicator = dotsIndicator;
    this.durationText = durationText;
    this.durationIcon = durationIcon;
    this.durationValue = durationValue;
    this.phaseGroup = phaseGroup;
    this.questionCountText = questionCountText;
    this.questionCountValue = questionCountValue;
    this.stageTargetLayout = stageTargetLayout;
    this.studyDataLayout = studyDataLayout;
    this.studyDataDivider = studyDataDivider;
    this.studyDataDurationText = studyDataDurationText;
    this.studyDataDurationValue = studyDataDurationValue;
    this.studyDataWankelvText = studyDataWankelvText;
    this.studyDataWankelvValue = studyDataWankelvValue;
    this.phaseIcon = phaseIcon;
    this.targetText = targetText;
    this.viewPager = viewPager;
    this.wankelvText = wankelvText;
    this.wankelvIcon = wankelvIcon;
    this.wankelvValue = wankelvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SystemLectureHomeHeadExtraEntryCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflater has no container to build layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureHomeHeadExtraEntryCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and addView
    // below does the attaching, so the root reaches bind the same way in both cases. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds5.system_lecture_home_head_extra_entry_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureHomeHeadExtraEntryCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by resource name.
    int id;
    // The block runs twenty-four lookups, and each one assigns id first, so breaking out on a null
    // result leaves id holding exactly the view that was missing. For example, if basic through
    // question_count_value resolve but stage_target does not, the block stops at the twelfth
    // lookup and the message names stage_target. The ids after it are never checked.
    missingId: {
      id = ViewIds6.basic;
      // Each cast runs before its null check. A view that exists under the id but has another type
      // therefore fails with ClassCastException instead of the missing-view message.
      ImageView basicIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (basicIcon == null) {
        break missingId;
      }

      id = ViewIds6.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds6.divider_duration_question;
      View durationQuestionDivider = ViewBindings.findChildViewById(rootView, id);
      if (durationQuestionDivider == null) {
        break missingId;
      }

      id = ViewIds6.divider_wankelv_duration;
      View wankelvDurationDivider = ViewBindings.findChildViewById(rootView, id);
      if (wankelvDurationDivider == null) {
        break missingId;
      }

      id = ViewIds6.dots_indicator;
      DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = ViewIds6.duration;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = ViewIds6.duration_icon;
      ImageView durationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (durationIcon == null) {
        break missingId;
      }

      id = ViewIds6.duration_value;
      TextView durationValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      id = ViewIds6.phase_group;
      Group phaseGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (phaseGroup == null) {
        break missingId;
      }

      id = ViewIds6.question_count;
      TextView questionCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionCountText == null) {
        break missingId;
      }

      id = ViewIds6.question_count_value;
      TextView questionCountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionCountValue == null) {
        break missingId;
      }

      id = ViewIds6.stage_target;
      ShadowConstraintLayout stageTargetLayout = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stageTargetLayout == null) {
        break missingId;
      }

      id = ViewIds6.study_data;
      ShadowConstraintLayout studyDataLayout = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (studyDataLayout == null) {
        break missingId;
      }

      id = ViewIds6.study_data_divider;
      View studyDataDivider = ViewBindings.findChildViewById(rootView, id);
      if (studyDataDivider == null) {
        break missingId;
      }

      id = ViewIds6.study_data_duration;
      TextView studyDataDurationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyDataDurationText == null) {
        break missingId;
      }

      id = ViewIds6.study_data_duration_value;
      TextView studyDataDurationValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyDataDurationValue == null) {
        break missingId;
      }

      id = ViewIds6.study_data_wankelv;
      TextView studyDataWankelvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyDataWankelvText == null) {
        break missingId;
      }

      id = ViewIds6.study_data_wankelv_value;
      TextView studyDataWankelvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyDataWankelvValue == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the id names, not the order of views in the
      // layout. That is why phaseIcon, stored under system_lecture_phase_icon, comes after the
      // study data views.
      id = ViewIds6.system_lecture_phase_icon;
      ImageView phaseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phaseIcon == null) {
        break missingId;
      }

      id = ViewIds6.target;
      TextView targetText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetText == null) {
        break missingId;
      }

      id = ViewIds6.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = ViewIds6.wankelv;
      TextView wankelvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wankelvText == null) {
        break missingId;
      }

      id = ViewIds6.wankelv_icon;
      ImageView wankelvIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wankelvIcon == null) {
        break missingId;
      }

      id = ViewIds6.wankelv_value;
      TextView wankelvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wankelvValue == null) {
        break missingId;
      }

      // The root cast runs last, so bind requires a ConstraintLayout root but reports a missing
      // child before checking the root's type.
      return new SystemLectureHomeHeadExtraEntryCardBinding((ConstraintLayout) rootView, basicIcon,
          divider, durationQuestionDivider, wankelvDurationDivider, dotsIndicator, durationText,
          durationIcon, durationValue, phaseGroup, questionCountText, questionCountValue,
          stageTargetLayout, studyDataLayout, studyDataDivider, studyDataDurationText,
          studyDataDurationValue, studyDataWankelvText, studyDataWankelvValue, phaseIcon, targetText,
          viewPager, wankelvText, wankelvIcon, wankelvValue);
    }
    // id holds the first failed lookup, and getResourceName converts it to package:type/entry
    // form. The message for the stage_target case above therefore ends in id/stage_target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
