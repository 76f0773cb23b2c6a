/*
 * Binds one calorie summary card: two TextViews for the value and unit, two ImageViews and a title
 * TextView, under a shadowed ConstraintLayout root. HomeFitnessRecordBinding binds two such cards
 * from views it finds, while inflate serves standalone creation. bind checks the five ids in order
 * and throws NullPointerException naming the first one missing.
 */
package com.ralmedor.health.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFitnessRecordCalorieSectionBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final TextView calorie;

  @NonNull
  public final TextView calorieUnit;

  @NonNull
  public final ImageView sectionImage;

  @NonNull
  public final ImageView sectionTitleIcon;

  @NonNull
  public final TextView sectionTitleText;

  public HomeFitnessRecordCalorieSectionBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull TextView calorie, @NonNull TextView calorieUnit, @NonNull ImageView sectionImage,
      @NonNull ImageView sectionTitleIcon, @NonNull TextView sectionTitleText) {
    this.rootView = rootView;
    this.calorie = calorie;
    this.calorieUnit = calorieUnit;
    this.sectionImage = sectionImage;
    this.sectionTitleIcon = sectionTitleIcon;
    this.sectionTitleText = sectionTitleText;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFitnessRecordCalorieSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFitnessRecordCalorieSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams only; the returned root, not parent, goes to bind.
    View root = inflater.inflate(LayoutIds.home_fitness_record_calorie_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFitnessRecordCalorieSectionBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
    missingId: {
      // Order of checks decides the reported id: calorie, calorie_unit, section_image,
      // section_title_icon, section_title_text. With both calorie_unit and section_image absent,
      // the message names calorie_unit.
      id = ResourceIds.calorie;
      TextView calorie = ViewBindings.findChildViewById(rootView, id);
      if (calorie == null) {
        break missingId;
      }

      id = ResourceIds.calorie_unit;
      TextView calorieUnit = ViewBindings.findChildViewById(rootView, id);
      if (calorieUnit == null) {
        break missingId;
      }

      id = ResourceIds.section_image;
      ImageView sectionImage = ViewBindings.findChildViewById(rootView, id);
      if (sectionImage == null) {
        break missingId;
      }

      id = ResourceIds.section_title_icon;
      ImageView sectionTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleIcon == null) {
        break missingId;
      }

      // The search covers only this card's subtree, so a section_title_text elsewhere in an outer
      // layout is not matched here.
      id = ResourceIds.section_title_text;
      TextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      // The root must be a ShadowConstraintLayout; any other root class throws ClassCastException
      // even with every child present.
      return new HomeFitnessRecordCalorieSectionBinding((ShadowConstraintLayout) rootView, calorie,
          calorieUnit, sectionImage, sectionTitleIcon, sectionTitleText);
    }
    // The message takes the same form as in the other bindings: the fixed prefix plus the resolved
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
