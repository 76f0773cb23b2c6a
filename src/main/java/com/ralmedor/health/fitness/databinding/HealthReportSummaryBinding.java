/*
 * Holds typed references to the twenty-two required child views of the health_report_summary
 * layout, whose root is a ShadowConstraintLayout. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each child by id in constructor order and stops at the first one
 * absent, reporting it by resource name. Otherwise it returns a holder whose fields all point into
 * that one tree.
 */
package com.ralmedor.health.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.ralmedor.health.fitness.report.HealthProgressBar;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class HealthReportSummaryBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final TextView calorieExpenditure;

  @NonNull
  public final TextView calorieExpenditureDesc;

  @NonNull
  public final ImageView calorieExpenditureIcon;

  @NonNull
  public final TextView calorieIntake;

  @NonNull
  public final TextView calorieIntakeDesc;

  @NonNull
  public final ImageView calorieIntakeIcon;

  @NonNull
  public final ImageView line0;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView titleIndicator;

  /**
   * An ImageView in this layout, so text cannot be set on it directly; the time-select binding
   * maps the same title_name id to a TextView.
   */
  @NonNull
  public final ImageView titleName;

  @NonNull
  public final TextView weightChangeIndicator;

  @NonNull
  public final TextView weightChangeText;

  @NonNull
  public final TextView weightInit;

  @NonNull
  public final TextView weightInitIndicator;

  @NonNull
  public final HealthProgressBar weightProgress;

  @NonNull
  public final ImageView weightProgressBg;

  @NonNull
  public final TextView weightProgressText;

  @NonNull
  public final ImageView weightProgressTextBg;

  @NonNull
  public final TextView weightTarget;

  @NonNull
  public final ImageView weightTargetComplete;

  @NonNull
  public final TextView weightTargetIndicator;

  public HealthReportSummaryBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull TextView calorieExpenditure, @NonNull TextView calorieExpenditureDesc,
      @NonNull ImageView calorieExpenditureIcon, @NonNull TextView calorieIntake,
      @NonNull TextView calorieIntakeDesc, @NonNull ImageView calorieIntakeIcon,
      @NonNull ImageView line0, @NonNull ImageView line1, @NonNull ImageView line2,
      @NonNull ImageView titleIndicator, @NonNull ImageView titleName,
      @NonNull TextView weightChangeIndicator, @NonNull TextView weightChangeText,
      @NonNull TextView weightInit, @NonNull TextView weightInitIndicator,
      @NonNull HealthProgressBar weightProgress, @NonNull ImageView weightProgressBg,
      @NonNull TextView weightProgressText, @NonNull ImageView weightProgressTextBg,
      @NonNull TextView weightTarget, @NonNull ImageView weightTargetComplete,
      @NonNull TextView weightTargetIndicator) {
    this.rootView = rootView;
    this.calorieExpenditure = calorieExpenditure;
    this.calorieExpenditureDesc = calorieExpenditureDesc;
    this.calorieExpenditureIcon = calorieExpenditureIcon;
    this.calorieIntake = calorieIntake;
    this.calorieIntakeDesc = calorieIntakeDesc;
    this.calorieIntakeIcon = calorieIntakeIcon;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.titleIndicator = titleIndicator;
    this.titleName = titleName;
    this.weightChangeIndicator = weightChangeIndicator;
    this.weightChangeText = weightChangeText;
    this.weightInit = weightInit;
    this.weightInitIndicator = weightInitIndicator;
    this.weightProgress = weightProgress;
    this.weightProgressBg = weightProgressBg;
    this.weightProgressText = weightProgressText;
    this.weightProgressTextBg = weightProgressTextBg;
    this.weightTarget = weightTarget;
    this.weightTargetComplete = weightTargetComplete;
    this.weightTargetIndicator = weightTargetIndicator;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthReportSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params and is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, and the parent only shapes its layout params.
    View root = inflater.inflate(LayoutIds.health_report_summary, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating; a null parent with attachToParent true fails
      // here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthReportSummaryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.calorie_expenditure;
      // The lookup covers only views beneath rootView; a rootView that is not a ViewGroup makes it
      // return null, so bind fails on this first id.
      TextView calorieExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (calorieExpenditure == null) {
        break missingId;
      }

      id = ViewIds.calorie_expenditure_desc;
      TextView calorieExpenditureDesc = ViewBindings.findChildViewById(rootView, id);
      if (calorieExpenditureDesc == null) {
        break missingId;
      }

      id = ViewIds.calorie_expenditure_icon;
      ImageView calorieExpenditureIcon = ViewBindings.findChildViewById(rootView, id);
      if (calorieExpenditureIcon == null) {
        break missingId;
      }

      id = ViewIds.calorie_intake;
      TextView calorieIntake = ViewBindings.findChildViewById(rootView, id);
      if (calorieIntake == null) {
        break missingId;
      }

      id = ViewIds.calorie_intake_desc;
      TextView calorieIntakeDesc = ViewBindings.findChildViewById(rootView, id);
      if (calorieIntakeDesc == null) {
        break missingId;
      }

      id = ViewIds.calorie_intake_icon;
      ImageView calorieIntakeIcon = ViewBindings.findChildViewById(rootView, id);
      if (calorieIntakeIcon == null) {
        break missingId;
      }

      // line_0 through line_2 are three separate required ids; removing any one from the layout
      // makes bind throw even if the rest are present.
      id = ViewIds.line_0;
      ImageView line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = ViewIds.line_1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ViewIds.line_2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = ViewIds.title_indicator;
      ImageView titleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (titleIndicator == null) {
        break missingId;
      }

      id = ViewIds.title_name;
      ImageView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = ViewIds.weight_change_indicator;
      TextView weightChangeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeIndicator == null) {
        break missingId;
      }

      id = ViewIds.weight_change_text;
      TextView weightChangeText = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeText == null) {
        break missingId;
      }

      id = ViewIds.weight_init;
      TextView weightInit = ViewBindings.findChildViewById(rootView, id);
      if (weightInit == null) {
        break missingId;
      }

      id = ViewIds.weight_init_indicator;
      TextView weightInitIndicator = ViewBindings.findChildViewById(rootView, id);
      if (weightInitIndicator == null) {
        break missingId;
      }

      id = ViewIds.weight_progress;
      // Found through the same generic lookup as the others, so if the view with this id is not a
      // HealthProgressBar this assignment throws ClassCastException instead of reporting a missing
      // view.
      HealthProgressBar weightProgress = ViewBindings.findChildViewById(rootView, id);
      if (weightProgress == null) {
        break missingId;
      }

      id = ViewIds.weight_progress_bg;
      ImageView weightProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (weightProgressBg == null) {
        break missingId;
      }

      id = ViewIds.weight_progress_text;
      TextView weightProgressText = ViewBindings.findChildViewById(rootView, id);
      if (weightProgressText == null) {
        break missingId;
      }

      id = ViewIds.weight_progress_text_bg;
      ImageView weightProgressTextBg = ViewBindings.findChildViewById(rootView, id);
      if (weightProgressTextBg == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several ids are absent only the earliest is
      // reported: if weight_init and weight_target were both missing, the weight_init check breaks
      // out first and the message names it.
      id = ViewIds.weight_target;
      TextView weightTarget = ViewBindings.findChildViewById(rootView, id);
      if (weightTarget == null) {
        break missingId;
      }

      id = ViewIds.weight_target_complete;
      ImageView weightTargetComplete = ViewBindings.findChildViewById(rootView, id);
      if (weightTargetComplete == null) {
        break missingId;
      }

      id = ViewIds.weight_target_indicator;
      TextView weightTargetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (weightTargetIndicator == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast throws ClassCastException if
      // the root is not a ShadowConstraintLayout.
      return new HealthReportSummaryBinding((ShadowConstraintLayout) rootView, calorieExpenditure,
          calorieExpenditureDesc, calorieExpenditureIcon, calorieIntake, calorieIntakeDesc,
          calorieIntakeIcon, line0, line1, line2, titleIndicator, titleName, weightChangeIndicator,
          weightChangeText, weightInit, weightInitIndicator, weightProgress, weightProgressBg,
          weightProgressText, weightProgressTextBg, weightTarget, weightTargetComplete,
          weightTargetIndicator);
    }
    // Converts the id saved before the failed lookup into its resource name for the message; an id
    // with no resource name makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull result promise, so callers never receive a partly filled
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
