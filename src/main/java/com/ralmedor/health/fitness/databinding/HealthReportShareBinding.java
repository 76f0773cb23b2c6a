/*
 * Holds typed references to the views of the health_report_share layout so callers reach them
 * without repeated id lookups. Both inflate overloads create the view tree and pass it to bind.
 * bind looks up eight required children by id in a fixed order and builds the holder only when
 * every one is found. The layout root must be a ScrollView, and getRoot hands back that same
 * object.
 */
package com.ralmedor.health.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class HealthReportShareBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ScrollView; every other field is a view found beneath it,
   * never the root itself.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FrameLayout calorieContainer;

  @NonNull
  public final TextView consumptionTitle;

  @NonNull
  public final FrameLayout ingredientContainer;

  @NonNull
  public final TextView intakeTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout nutrientContainer;

  @NonNull
  public final FrameLayout reportShareContent;

  @NonNull
  public final FrameLayout summaryContainer;

  public HealthReportShareBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout calorieContainer, @NonNull TextView consumptionTitle,
      @NonNull FrameLayout ingredientContainer, @NonNull TextView intakeTitle,
      @NonNull ImageView logo, @NonNull FrameLayout nutrientContainer,
      @NonNull FrameLayout reportShareContent, @NonNull FrameLayout summaryContainer) {
    this.rootView = rootView;
    this.calorieContainer = calorieContainer;
    this.consumptionTitle = consumptionTitle;
    this.ingredientContainer = ingredientContainer;
    this.intakeTitle = intakeTitle;
    this.logo = logo;
    this.nutrientContainer = nutrientContainer;
    this.reportShareContent = reportShareContent;
    this.summaryContainer = summaryContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthReportShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, and the caller
    // must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthReportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and
    // inflate returns the layout root rather than the parent.
    View root = inflater.inflate(LayoutIds.health_report_share, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers that
      // attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthReportShareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.calorie_container;
      // findChildViewById searches only beneath rootView; if rootView is not a ViewGroup it
      // returns null and this first check breaks out.
      FrameLayout calorieContainer = ViewBindings.findChildViewById(rootView, id);
      if (calorieContainer == null) {
        break missingId;
      }

      id = ViewIds.consumption_title;
      TextView consumptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTitle == null) {
        break missingId;
      }

      id = ViewIds.ingredient_container;
      FrameLayout ingredientContainer = ViewBindings.findChildViewById(rootView, id);
      if (ingredientContainer == null) {
        break missingId;
      }

      id = ViewIds.intake_title;
      TextView intakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (intakeTitle == null) {
        break missingId;
      }

      id = ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.nutrient_container;
      FrameLayout nutrientContainer = ViewBindings.findChildViewById(rootView, id);
      if (nutrientContainer == null) {
        break missingId;
      }

      id = ViewIds.report_share_content;
      FrameLayout reportShareContent = ViewBindings.findChildViewById(rootView, id);
      if (reportShareContent == null) {
        break missingId;
      }

      id = ViewIds.summary_container;
      FrameLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ScrollView.
      return new HealthReportShareBinding((ScrollView) rootView, calorieContainer, consumptionTitle,
          ingredientContainer, intakeTitle, logo, nutrientContainer, reportShareContent,
          summaryContainer);
    }
    // id still holds the value set just before the failed lookup, so the message names that view
    // in the package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
