/*
 * Binds the plan-result layout's eleven child views: a calorie text, a nutrient view, an image, a
 * plan tip text, a record block with its icon and text, a section title, a skip button, and a tip
 * icon and text. Unlike the setting layouts, person, tip_icon and tip_text are looked up directly
 * here rather than through the header binding. inflate produces the root, and bind checks each
 * child in order, building the instance only when all are found. Every field is public and final,
 * set once in the constructor.
 */
package com.ralmedor.health.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.ralmedor.android.health.common.ui.NutrientView;
import com.ralmedor.health.fitness.goal.setting.SectionTitleView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class HealthPlanResultActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView calorie;

  @NonNull
  public final NutrientView nutrient;

  @NonNull
  public final ImageView person;

  @NonNull
  public final TextView planTip;

  /**
   * record, recordIcon and recordText are all searched for from rootView. So bind succeeds whether
   * or not the icon and text sit inside record.
   */
  @NonNull
  public final ShadowConstraintLayout record;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final TextView recordText;

  /**
   * Has the same id name as the text in HealthFitnessSectionTitleBinding, but here the view must
   * be a SectionTitleView, since the cast in bind uses that type.
   */
  @NonNull
  public final SectionTitleView sectionTitle;

  @NonNull
  public final ShadowButton skip;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView tipText;

  /**
   * Takes eleven child views plus the root in field order. Several share a type (four TextViews,
   * three ImageViews), so a misordered call would still compile.
   */
  public HealthPlanResultActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calorie, @NonNull NutrientView nutrient, @NonNull ImageView person,
      @NonNull TextView planTip, @NonNull ShadowConstraintLayout record,
      @NonNull ImageView recordIcon, @NonNull TextView recordText,
      @NonNull SectionTitleView sectionTitle, @NonNull ShadowButton skip,
      @NonNull ImageView tipIcon, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.calorie = calorie;
    this.nutrient = nutrient;
    this.person = person;
    this.planTip = planTip;
    this.record = record;
    this.recordIcon = recordIcon;
    this.recordText = recordText;
    this.sectionTitle = sectionTitle;
    this.skip = skip;
    this.tipIcon = tipIcon;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthPlanResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthPlanResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only informs layout params here. addView below attaches
    // when asked and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.health_plan_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthPlanResultActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Ids are checked in the order listed. With every view present except skip, id holds
    // ViewIds.skip at the break and the message names skip, while tip_icon and tip_text are never
    // looked up.
    missingId: {
      id = ViewIds.calorie;
      TextView calorie = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calorie == null) {
        break missingId;
      }

      id = ViewIds.nutrient;
      NutrientView nutrient = (NutrientView) ViewBindings.findChildViewById(rootView, id);
      if (nutrient == null) {
        break missingId;
      }

      // person, tip_icon and tip_text are the id names the header binding uses. Here they are
      // found anywhere under this root, with no nested binding involved.
      id = ViewIds.person;
      ImageView person = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = ViewIds.plan_tip;
      TextView planTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planTip == null) {
        break missingId;
      }

      id = ViewIds.record;
      ShadowConstraintLayout record =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = ViewIds.record_icon;
      ImageView recordIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      id = ViewIds.record_text;
      TextView recordText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = ViewIds.section_title;
      SectionTitleView sectionTitle = (SectionTitleView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = ViewIds.skip;
      ShadowButton skip = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = ViewIds.tip_icon;
      ImageView tipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = ViewIds.tip_text;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new HealthPlanResultActivityBinding((ConstraintLayout) rootView, calorie, nutrient,
          person, planTip, record, recordIcon, recordText, sectionTitle, skip, tipIcon, tipText);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If the id
    // is unknown to these resources, it throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
