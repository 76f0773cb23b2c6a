/*
 * Gives typed access to the home_fitness_record layout. Its LinearLayout root contains two nested
 * calorie section bindings, a calorie area, a statistics view and a title. bind resolves the two
 * sections first, binding each at once through HomeFitnessRecordCalorieSectionBinding.bind, then
 * looks up the three plain views. The first id not found is named in a NullPointerException, and
 * inflate creates the layout and delegates to bind.
 */
package com.ralmedor.health.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.health.home.fitness.HomeStatisticsView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFitnessRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The root of this nested binding is the view under calorie_average, so it must be a
   * ShadowConstraintLayout holding the five section views. calorieTotal follows the same rule.
   */
  @NonNull
  public final HomeFitnessRecordCalorieSectionBinding calorieAverage;

  @NonNull
  public final HomeFitnessRecordCalorieSectionBinding calorieTotal;

  @NonNull
  public final LinearLayout reportCalorieArea;

  @NonNull
  public final HomeStatisticsView reportRecordView;

  @NonNull
  public final TextView sectionTitleText;

  public HomeFitnessRecordBinding(@NonNull LinearLayout rootView,
      @NonNull HomeFitnessRecordCalorieSectionBinding calorieAverage,
      @NonNull HomeFitnessRecordCalorieSectionBinding calorieTotal,
      @NonNull LinearLayout reportCalorieArea, @NonNull HomeStatisticsView reportRecordView,
      @NonNull TextView sectionTitleText) {
    this.rootView = rootView;
    this.calorieAverage = calorieAverage;
    this.calorieTotal = calorieTotal;
    this.reportCalorieArea = reportCalorieArea;
    this.reportRecordView = reportRecordView;
    this.sectionTitleText = sectionTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFitnessRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFitnessRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attaching is done below, so bind always gets the
    // inflated root.
    View root = inflater.inflate(LayoutIds.home_fitness_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFitnessRecordBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = ResourceIds.calorie_average;
      View calorieAverage = ViewBindings.findChildViewById(rootView, id);
      if (calorieAverage != null) {
        // A missing child inside the average section throws from the nested bind, naming an inner
        // id such as section_image, before calorie_total is even looked up.
        HomeFitnessRecordCalorieSectionBinding binding_calorieAverage = HomeFitnessRecordCalorieSectionBinding.bind(calorieAverage);
        id = ResourceIds.calorie_total;
        View calorieTotal = ViewBindings.findChildViewById(rootView, id);
        if (calorieTotal != null) {
          HomeFitnessRecordCalorieSectionBinding binding_calorieTotal = HomeFitnessRecordCalorieSectionBinding.bind(calorieTotal);
          id = ResourceIds.report_calorie_area;
          LinearLayout reportCalorieArea = ViewBindings.findChildViewById(rootView, id);
          if (reportCalorieArea == null) {
            break missingId;
          }

          id = ResourceIds.report_record_view;
          HomeStatisticsView reportRecordView = ViewBindings.findChildViewById(rootView, id);
          if (reportRecordView == null) {
            break missingId;
          }

          // section_title_text is also an id inside each calorie section. findChildViewById
          // returns the first match while walking rootView's children in order, so the view found
          // depends on where the title sits relative to the sections.
          id = ResourceIds.section_title_text;
          TextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
          if (sectionTitleText == null) {
            break missingId;
          }

          // The cast needs a LinearLayout root, matching the rootView field type.
          return new HomeFitnessRecordBinding((LinearLayout) rootView, binding_calorieAverage,
              binding_calorieTotal, reportCalorieArea, reportRecordView, sectionTitleText);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
