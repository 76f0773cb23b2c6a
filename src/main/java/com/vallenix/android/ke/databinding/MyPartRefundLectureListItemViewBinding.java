/*
 * Binds a list-item layout with a FrameLayout root, a content container, a lecture title text, a
 * pinned-sign image and three numbered sets of teacher views. Each set is a LinearLayout, a
 * SelectableRoundedImageView and a name text. inflate builds the view tree and hands its root to
 * bind. bind looks up the twelve children by ID in field order and stops at the first one that is
 * absent, throwing with its resource name. Otherwise all thirteen fields, root included, are set
 * once and never change.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.joooonho.SelectableRoundedImageView;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class MyPartRefundLectureListItemViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Unlike rootView, this is a separate child FrameLayout that bind finds by the content_container
   * ID, not the root itself.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView lectureTitle;

  @NonNull
  public final ImageView pinnedSign;

  /**
   * Exactly three teacher sets are bound. bind fails if any of their nine views is missing, so the
   * layout must always contain all of them.
   */
  @NonNull
  public final LinearLayout teacher1;

  @NonNull
  public final LinearLayout teacher2;

  @NonNull
  public final LinearLayout teacher3;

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

  public MyPartRefundLectureListItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull TextView lectureTitle,
      @NonNull ImageView pinnedSign, @NonNull LinearLayout teacher1, @NonNull LinearLayout teacher2,
      @NonNull LinearLayout teacher3, @NonNull SelectableRoundedImageView teacherAvatar1,
      @NonNull SelectableRoundedImageView teacherAvatar2,
      @NonNull SelectableRoundedImageView teacherAvatar3, @NonNull TextView teacherName1,
      @NonNull TextView teacherName2, @NonNull TextView teacherName3) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.lectureTitle = lectureTitle;
    this.pinnedSign = pinnedSign;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPartRefundLectureListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPartRefundLectureListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root instead of the parent, while the
    // parent still supplies layout params.
    View root = inflater.inflate(LayoutIds5.my_part_refund_lecture_list_item_view, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPartRefundLectureListItemViewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup. If teacher_avatar2 is absent, the break leaves
    // id at ViewIds6.teacher_avatar2, the exception names that resource, and teacher_avatar3 and
    // the name views are never checked.
    int id;
    missingId: {
      id = ViewIds6.content_container;
      // A view with this ID that is not a FrameLayout makes the cast throw ClassCastException
      // rather than the missing-view exception.
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds6.lectureTitle;
      TextView lectureTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lectureTitle == null) {
        break missingId;
      }

      id = ViewIds6.pinned_sign;
      ImageView pinnedSign = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinnedSign == null) {
        break missingId;
      }

      id = ViewIds6.teacher1;
      LinearLayout teacher1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacher1 == null) {
        break missingId;
      }

      id = ViewIds6.teacher2;
      LinearLayout teacher2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacher2 == null) {
        break missingId;
      }

      id = ViewIds6.teacher3;
      LinearLayout teacher3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacher3 == null) {
        break missingId;
      }

      id = ViewIds6.teacher_avatar1;
      // The view with this ID must be a SelectableRoundedImageView or a subclass; a plain
      // ImageView here fails the cast.
      SelectableRoundedImageView teacherAvatar1 =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar1 == null) {
        break missingId;
      }

      id = ViewIds6.teacher_avatar2;
      SelectableRoundedImageView teacherAvatar2 =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar2 == null) {
        break missingId;
      }

      id = ViewIds6.teacher_avatar3;
      SelectableRoundedImageView teacherAvatar3 =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar3 == null) {
        break missingId;
      }

      id = ViewIds6.teacher_name1;
      TextView teacherName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName1 == null) {
        break missingId;
      }

      id = ViewIds6.teacher_name2;
      TextView teacherName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName2 == null) {
        break missingId;
      }

      id = ViewIds6.teacher_name3;
      TextView teacherName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName3 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root that is not a
      // FrameLayout shows up as ClassCastException only once all children were found.
      return new MyPartRefundLectureListItemViewBinding((FrameLayout) rootView, contentContainer,
          lectureTitle, pinnedSign, teacher1, teacher2, teacher3, teacherAvatar1, teacherAvatar2,
          teacherAvatar3, teacherName1, teacherName2, teacherName3);
    }
    // getResourceName converts the failed numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
