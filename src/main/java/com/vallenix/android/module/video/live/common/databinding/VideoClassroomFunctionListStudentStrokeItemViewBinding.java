/*
 * Maps the video_classroom_function_list_student_stroke_item_view layout onto typed fields. These
 * are a content ConstraintLayout, a page image and page number, a student StrokeView, a teacher
 * StrokeView and GraphView, and a has-strokes marker made of a background view, a text and a
 * Group. inflate creates the hierarchy, and bind resolves the nine children by id. A binding is
 * built only after every one of them is found.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.video.live.common.components.stroke.GraphView;
import com.vallenix.android.module.video.live.common.components.stroke.StrokeView;

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomFunctionListStudentStrokeItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * In ConstraintLayout, a Group sets the visibility of the views it references. Which views it
   * lists is decided by the layout, not here.
   */
  @NonNull
  public final Group hasStrokesGroup;

  @NonNull
  public final View hasStrokesIconBg;

  @NonNull
  public final TextView hasStrokesIconText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView pageNum;

  @NonNull
  public final StrokeView studentStrokeView;

  @NonNull
  public final GraphView teacherGraphView;

  @NonNull
  public final StrokeView teacherStrokeView;

  public VideoClassroomFunctionListStudentStrokeItemViewBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull Group hasStrokesGroup, @NonNull View hasStrokesIconBg,
      @NonNull TextView hasStrokesIconText, @NonNull ImageView image, @NonNull TextView pageNum,
      @NonNull StrokeView studentStrokeView, @NonNull GraphView teacherGraphView,
      @NonNull StrokeView teacherStrokeView) {
    this.rootView = rootView;
    this.content = content;
    this.hasStrokesGroup = hasStrokesGroup;
    this.hasStrokesIconBg = hasStrokesIconBg;
    this.hasStrokesIconText = hasStrokesIconText;
    this.image = image;
    this.pageNum = pageNum;
    this.studentStrokeView = studentStrokeView;
    this.teacherGraphView = teacherGraphView;
    this.teacherStrokeView = teacherStrokeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClassroomFunctionListStudentStrokeItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its layout_ attributes. Use the
    // three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassroomFunctionListStudentStrokeItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added by addView below,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.video_classroom_function_list_student_stroke_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClassroomFunctionListStudentStrokeItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The nine lookups follow field order, from content to teacher_stroke_view, and id is
    // overwritten before each one. If student_stroke_view and teacher_graph_view are both absent,
    // the message names student_stroke_view.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.has_strokes_group;
      Group hasStrokesGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (hasStrokesGroup == null) {
        break missingId;
      }

      id = R.id.has_strokes_icon_bg;
      // There is no cast because the field is a plain View, so this child can fail only by being
      // absent.
      View hasStrokesIconBg = ViewBindings.findChildViewById(rootView, id);
      if (hasStrokesIconBg == null) {
        break missingId;
      }

      id = R.id.has_strokes_icon_text;
      TextView hasStrokesIconText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hasStrokesIconText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.page_num;
      TextView pageNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pageNum == null) {
        break missingId;
      }

      id = R.id.student_stroke_view;
      // Both stroke views have the StrokeView class and differ only by id: student_stroke_view
      // here, teacher_stroke_view below. If the layout swapped the two ids, bind would still
      // succeed.
      StrokeView studentStrokeView = (StrokeView) ViewBindings.findChildViewById(rootView, id);
      if (studentStrokeView == null) {
        break missingId;
      }

      id = R.id.teacher_graph_view;
      GraphView teacherGraphView = (GraphView) ViewBindings.findChildViewById(rootView, id);
      if (teacherGraphView == null) {
        break missingId;
      }

      id = R.id.teacher_stroke_view;
      StrokeView teacherStrokeView = (StrokeView) ViewBindings.findChildViewById(rootView, id);
      if (teacherStrokeView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens after all nine lookups, so a wrong root type
      // surfaces as ClassCastException only once every child is present.
      return new VideoClassroomFunctionListStudentStrokeItemViewBinding((ConstraintLayout) rootView,
          content, hasStrokesGroup, hasStrokesIconBg, hasStrokesIconText, image, pageNum,
          studentStrokeView, teacherGraphView, teacherStrokeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
