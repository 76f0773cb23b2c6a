/*
 * Exposes the system_lecture_entry_item_view layout as twelve typed child fields plus the root
 * ConstraintLayout. The child fields are a FrameLayout, three LinearLayouts, three
 * SelectableRoundedImageViews and five TextViews. inflate creates the view tree and defers to
 * bind. bind walks the twelve ids in a fixed order and builds the binding only if none is missing;
 * otherwise it throws, naming the first absent id. Every field is final and non-null after
 * construction, so callers can use any of them without null checks.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.joooonho.SelectableRoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class SystemLectureEntryItemViewBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout; getRoot hands it out for adding to a
   * container.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView lectureCountDownTime;

  @NonNull
  public final TextView lectureTitle;

  @NonNull
  public final LinearLayout teacher1;

  @NonNull
  public final LinearLayout teacher2;

  @NonNull
  public final LinearLayout teacher3;

  /**
   * The three avatar fields share the SelectableRoundedImageView type from a third-party library;
   * this binding only stores the references.
   */
  @NonNull
  public final SelectableRoundedImageView teacherAvatar1;

  @NonNull
  public final SelectableRoundedImageView teacherAvatar2;

  @NonNull
  public final SelectableRoundedImageView teacherAvatar3;

  @NonNull
  public final TextView teacherName1;

  @NonNull
  public final TextView teacherName2;

  @NonNull
  public final TextView teacherName3;

  public SystemLectureEntryItemViewBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout contentContainer, @NonNull TextView lectureCountDownTime,
      @NonNull TextView lectureTitle, @NonNull LinearLayout teacher1,
      @NonNull LinearLayout teacher2, @NonNull LinearLayout teacher3,
      @NonNull SelectableRoundedImageView teacherAvatar1,
      @NonNull SelectableRoundedImageView teacherAvatar2,
      @NonNull SelectableRoundedImageView teacherAvatar3, @NonNull TextView teacherName1,
      @NonNull TextView teacherName2, @NonNull TextView teacherName3) {
    this.root = root;
    this.contentContainer = contentContainer;
    this.lectureCountDownTime = lectureCountDownTime;
    this.lectureTitle = lectureTitle;
    this.teacher1 = teacher1;
    this.teacher2 = teacher2;
    this.teacher3 = teacher3;
    this.teacherAvatar1 = teacherAvatar1;
    this.teacherAvatar2 = teacherAvatar2;
    this.teacherAvatar3 = teacherAvatar3;
    this.teacherName1 = teacherName1;
    this.teacherName2 = teacherName2;
    this.teacherName3 = teacherName3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SystemLectureEntryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureEntryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false, so it returns this layout's root instead of
    // parent. Parent, when given, still determines the LayoutParams.
    View root = inflater.inflate(LayoutIds5.system_lecture_entry_item_view, parent, false);
    // Calling addView by hand requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureEntryItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each break leaves id at the view that was not found, and the statements after it in this
    // block do not run.
    missingId: {
      id = ViewIds6.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // This id is in camelCase while most others use underscores; the field keeps the id's name
      // as written.
      id = ViewIds6.lectureCountDownTime;
      TextView lectureCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (lectureCountDownTime == null) {
        break missingId;
      }

      id = ViewIds6.lectureTitle;
      TextView lectureTitle = ViewBindings.findChildViewById(rootView, id);
      if (lectureTitle == null) {
        break missingId;
      }

      // The three teacher containers are resolved before any avatar or name. A missing teacher2,
      // for example, is reported before any avatar is checked.
      id = ViewIds6.teacher1;
      LinearLayout teacher1 = ViewBindings.findChildViewById(rootView, id);
      if (teacher1 == null) {
        break missingId;
      }

      id = ViewIds6.teacher2;
      LinearLayout teacher2 = ViewBindings.findChildViewById(rootView, id);
      if (teacher2 == null) {
        break missingId;
      }

      id = ViewIds6.teacher3;
      LinearLayout teacher3 = ViewBindings.findChildViewById(rootView, id);
      if (teacher3 == null) {
        break missingId;
      }

      // The avatars are checked next, in the order 1, 2, 3, followed by the names in the same
      // order. A missing teacher_name3 is only found after all eleven earlier lookups succeed.
      id = ViewIds6.teacher_avatar1;
      SelectableRoundedImageView teacherAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar1 == null) {
        break missingId;
      }

      id = ViewIds6.teacher_avatar2;
      SelectableRoundedImageView teacherAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar2 == null) {
        break missingId;
      }

      id = ViewIds6.teacher_avatar3;
      SelectableRoundedImageView teacherAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar3 == null) {
        break missingId;
      }

      id = ViewIds6.teacher_name1;
      TextView teacherName1 = ViewBindings.findChildViewById(rootView, id);
      if (teacherName1 == null) {
        break missingId;
      }

      id = ViewIds6.teacher_name2;
      TextView teacherName2 = ViewBindings.findChildViewById(rootView, id);
      if (teacherName2 == null) {
        break missingId;
      }

      id = ViewIds6.teacher_name3;
      TextView teacherName3 = ViewBindings.findChildViewById(rootView, id);
      if (teacherName3 == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new SystemLectureEntryItemViewBinding((ConstraintLayout) rootView, contentContainer,
          lectureCountDownTime, lectureTitle, teacher1, teacher2, teacher3, teacherAvatar1,
          teacherAvatar2, teacherAvatar3, teacherName1, teacherName2, teacherName3);
    }
    // getResourceName renders the failing id as package:id/name. For example, a missing
    // teacher_avatar2 yields a message ending in id/teacher_avatar2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
