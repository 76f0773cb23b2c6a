/*
 * Gives typed access to the views of the dalvavia_exercise_report_panel_overview layout, whose
 * root is a FrameLayout. Both inflate overloads end in bind, which resolves eleven children by id
 * in a fixed order. It builds the binding only when every one is found, and otherwise throws a
 * NullPointerException that names the first absent id. Four of the children are not stored as
 * views but wrapped by DalvaviaExerciseReportPanelOverviewItemBinding.bind, so one panel carries
 * four item bindings that share one item layout.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowView;
import com.dalvavia.android.exercise.report.view.CorrectArcView;

import unnamed.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds;

public final class DalvaviaExerciseReportPanelOverviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind fills it by casting the view
   * it is given.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView correct;

  @NonNull
  public final CorrectArcView correctArc;

  @NonNull
  public final ImageView correctBg;

  @NonNull
  public final TextView difficulty;

  /**
   * Item binding for the view with the no_answer id; its cnt, desc and unit text views are reached
   * through this object, not as fields of the panel.
   */
  @NonNull
  public final DalvaviaExerciseReportPanelOverviewItemBinding noAnswer;

  @NonNull
  public final ShadowView noAnswerDivider;

  /**
   * Same item binding type as noAnswer, bound from the view with the right id.
   */
  @NonNull
  public final DalvaviaExerciseReportPanelOverviewItemBinding right;

  @NonNull
  public final TextView time;

  @NonNull
  public final DalvaviaExerciseReportPanelOverviewItemBinding total;

  @NonNull
  public final DalvaviaExerciseReportPanelOverviewItemBinding wrong;

  /**
   * Stores its arguments as they are; only bind checks that each view was found, so code calling
   * this directly must supply the views itself.
   */
  public DalvaviaExerciseReportPanelOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView correct,
      @NonNull CorrectArcView correctArc, @NonNull ImageView correctBg,
      @NonNull TextView difficulty, @NonNull DalvaviaExerciseReportPanelOverviewItemBinding noAnswer,
      @NonNull ShadowView noAnswerDivider, @NonNull DalvaviaExerciseReportPanelOverviewItemBinding right,
      @NonNull TextView time, @NonNull DalvaviaExerciseReportPanelOverviewItemBinding total,
      @NonNull DalvaviaExerciseReportPanelOverviewItemBinding wrong) {
    this.rootView = rootView;
    this.container = container;
    this.correct = correct;
    this.correctArc = correctArc;
    this.correctBg = correctBg;
    this.difficulty = difficulty;
    this.noAnswer = noAnswer;
    this.noAnswerDivider = noAnswerDivider;
    this.right = right;
    this.time = time;
    this.total = total;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaExerciseReportPanelOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaExerciseReportPanelOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; the parent, when given,
    // still lets it build matching layout params. With attachToParent true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds2.dalvavia_exercise_report_panel_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalvaviaExerciseReportPanelOverviewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every successful path returns from inside this block, so control reaches the code after it
    // only through a break, that is, only when a lookup came back null.
    missingId: {
      id = ViewResourceIds.container;
      // A view with this id but of another type makes the cast throw ClassCastException instead of
      // the missing-view error.
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewResourceIds.correct;
      TextView correct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correct == null) {
        break missingId;
      }

      id = ViewResourceIds.correct_arc;
      CorrectArcView correctArc = (CorrectArcView) ViewBindings.findChildViewById(rootView, id);
      if (correctArc == null) {
        break missingId;
      }

      id = ViewResourceIds.correct_bg;
      ImageView correctBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (correctBg == null) {
        break missingId;
      }

      id = ViewResourceIds.difficulty;
      TextView difficulty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (difficulty == null) {
        break missingId;
      }

      id = ViewResourceIds.no_answer;
      View noAnswer = ViewBindings.findChildViewById(rootView, id);
      if (noAnswer == null) {
        break missingId;
      }
      // Binding the item as soon as its root is found means a view missing inside the item throws
      // from the nested bind, naming the item's own id such as cnt, before the later lookups here
      // run.
      DalvaviaExerciseReportPanelOverviewItemBinding binding_noAnswer = DalvaviaExerciseReportPanelOverviewItemBinding.bind(noAnswer);

      id = ViewResourceIds.no_answer_divider;
      ShadowView noAnswerDivider = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (noAnswerDivider == null) {
        break missingId;
      }

      id = ViewResourceIds.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }
      DalvaviaExerciseReportPanelOverviewItemBinding binding_right = DalvaviaExerciseReportPanelOverviewItemBinding.bind(right);

      id = ViewResourceIds.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ViewResourceIds.total;
      View total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }
      DalvaviaExerciseReportPanelOverviewItemBinding binding_total = DalvaviaExerciseReportPanelOverviewItemBinding.bind(total);

      id = ViewResourceIds.wrong;
      View wrong = ViewBindings.findChildViewById(rootView, id);
      if (wrong == null) {
        break missingId;
      }
      DalvaviaExerciseReportPanelOverviewItemBinding binding_wrong = DalvaviaExerciseReportPanelOverviewItemBinding.bind(wrong);

      // rootView is cast only after all lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new DalvaviaExerciseReportPanelOverviewBinding((FrameLayout) rootView, container, correct,
          correctArc, correctBg, difficulty, binding_noAnswer, noAnswerDivider, binding_right, time,
          binding_total, binding_wrong);
    }
    // id still holds the value set before the failing lookup: if container, correct and
    // correct_arc are found but correct_bg is not, the message names the correct_bg resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
