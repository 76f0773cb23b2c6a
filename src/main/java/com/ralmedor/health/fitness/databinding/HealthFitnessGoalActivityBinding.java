/*
 * Binds the fitness goal screen: a title bar, a step indicator, a tip text and a ViewPager2.
 * inflate builds the view tree, and bind resolves step_indicator, tip, title_bar and view_pager in
 * that order. bind throws a NullPointerException that names the first id not found, so a returned
 * binding always holds all four views.
 */
package com.ralmedor.health.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.ralmedor.health.fitness.goal.setting.StepIndicatorView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class HealthFitnessGoalActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StepIndicatorView stepIndicator;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public HealthFitnessGoalActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull StepIndicatorView stepIndicator, @NonNull TextView tipText,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.stepIndicator = stepIndicator;
    this.tipText = tipText;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthFitnessGoalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthFitnessGoalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and the root is added to it only when attachToParent
    // is true. A true flag needs a non-null parent.
    View root = inflater.inflate(LayoutIds.health_fitness_goal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthFitnessGoalActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it holding the id that failed.
    int id;
    missingId: {
      // For example, if both tip and view_pager are absent, the error names tip, because it is
      // looked up earlier.
      id = ViewIds.step_indicator;
      StepIndicatorView stepIndicator = (StepIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = ViewIds.tip;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      // A view under title_bar that is not a TitleBar throws ClassCastException here rather than
      // the missing-view error.
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and runs only after all four children were
      // found.
      return new HealthFitnessGoalActivityBinding((ConstraintLayout) rootView, stepIndicator,
          tipText, titleBar, viewPager);
    }
    // Reached only through a break. The stored id is converted into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
