/*
 * Binds the gender-setting screen. It holds male and female option areas with their selected-state
 * images, a birthday area with its text, a height RuleView, three section titles, a next-step
 * button and a nested top background binding. inflate builds the tree and hands the root to bind.
 * bind resolves twelve children by id in alphabetical order of id and stops at the first one
 * missing with a NullPointerException that names it. It passes the top_bg subtree to
 * HealthFitnessGoalTopBgBinding.bind before building the binding.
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
import com.ralmedor.android.health.common.ui.RuleView;
import com.ralmedor.health.fitness.goal.setting.SectionTitleView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class HealthFitnessGenderSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowConstraintLayout birthdayArea;

  @NonNull
  public final SectionTitleView birthdaySectionTitle;

  @NonNull
  public final TextView birthdayText;

  /**
   * The selected-state image is bound separately from genderFemaleArea, and both must be present.
   */
  @NonNull
  public final ImageView femaleOptionSelected;

  @NonNull
  public final ShadowConstraintLayout genderFemaleArea;

  @NonNull
  public final ShadowConstraintLayout genderMaleArea;

  @NonNull
  public final SectionTitleView genderSectionTitle;

  /**
   * Found under the id height, not height_section_title.
   */
  @NonNull
  public final RuleView heightRule;

  @NonNull
  public final SectionTitleView heightSectionTitle;

  @NonNull
  public final ImageView maleOptionSelected;

  @NonNull
  public final ShadowButton nextStepButton;

  /**
   * Wraps the top_bg subtree; views inside it are reached through this nested binding rather than
   * through fields here.
   */
  @NonNull
  public final HealthFitnessGoalTopBgBinding topBgBinding;

  public HealthFitnessGenderSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowConstraintLayout birthdayArea,
      @NonNull SectionTitleView birthdaySectionTitle, @NonNull TextView birthdayText,
      @NonNull ImageView femaleOptionSelected, @NonNull ShadowConstraintLayout genderFemaleArea,
      @NonNull ShadowConstraintLayout genderMaleArea,
      @NonNull SectionTitleView genderSectionTitle, @NonNull RuleView heightRule,
      @NonNull SectionTitleView heightSectionTitle, @NonNull ImageView maleOptionSelected,
      @NonNull ShadowButton nextStepButton,
      @NonNull HealthFitnessGoalTopBgBinding topBgBinding) {
    this.rootView = rootView;
    this.birthdayArea = birthdayArea;
    this.birthdaySectionTitle = birthdaySectionTitle;
    this.birthdayText = birthdayText;
    this.femaleOptionSelected = femaleOptionSelected;
    this.genderFemaleArea = genderFemaleArea;
    this.genderMaleArea = genderMaleArea;
    this.genderSectionTitle = genderSectionTitle;
    this.heightRule = heightRule;
    this.heightSectionTitle = heightSectionTitle;
    this.maleOptionSelected = maleOptionSelected;
    this.nextStepButton = nextStepButton;
    this.topBgBinding = topBgBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthFitnessGenderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthFitnessGenderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachment follows
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(LayoutIds.health_fitness_gender_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthFitnessGenderSettingBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so the error after the block names exactly the view
    // whose lookup broke out.
    int id;
    missingId: {
      id = ViewIds.birthday_area;
      // findChildViewById searches only the descendants of rootView. A view of another class under
      // this id throws ClassCastException at the cast.
      ShadowConstraintLayout birthdayArea = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (birthdayArea == null) {
        break missingId;
      }

      id = ViewIds.birthday_section_title;
      SectionTitleView birthdaySectionTitle = (SectionTitleView) ViewBindings.findChildViewById(rootView, id);
      if (birthdaySectionTitle == null) {
        break missingId;
      }

      id = ViewIds.birthday_text;
      TextView birthdayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = ViewIds.female_option_selected;
      ImageView femaleOptionSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (femaleOptionSelected == null) {
        break missingId;
      }

      // The ids gender_female and gender_male map to the area fields, while the *_option_selected
      // ids map to the image fields. Keep these pairs matched when renaming.
      id = ViewIds.gender_female;
      ShadowConstraintLayout genderFemaleArea = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (genderFemaleArea == null) {
        break missingId;
      }

      id = ViewIds.gender_male;
      ShadowConstraintLayout genderMaleArea = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (genderMaleArea == null) {
        break missingId;
      }

      id = ViewIds.gender_section_title;
      SectionTitleView genderSectionTitle = (SectionTitleView) ViewBindings.findChildViewById(rootView, id);
      if (genderSectionTitle == null) {
        break missingId;
      }

      // The RuleView sits under the id height, separate from height_section_title, which is looked
      // up next.
      id = ViewIds.height;
      RuleView heightRule = (RuleView) ViewBindings.findChildViewById(rootView, id);
      if (heightRule == null) {
        break missingId;
      }

      id = ViewIds.height_section_title;
      SectionTitleView heightSectionTitle = (SectionTitleView) ViewBindings.findChildViewById(rootView, id);
      if (heightSectionTitle == null) {
        break missingId;
      }

      id = ViewIds.male_option_selected;
      ImageView maleOptionSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (maleOptionSelected == null) {
        break missingId;
      }

      id = ViewIds.next_step;
      ShadowButton nextStepButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = ViewIds.top_bg;
      // top_bg is first found as a plain View, so a missing top_bg is reported by this block like
      // any other id.
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }
      // The nested bind runs only after all eleven direct lookups have succeeded.
      HealthFitnessGoalTopBgBinding binding_topBgBinding = HealthFitnessGoalTopBgBinding.bind(topBg);

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException at
      // this point.
      return new HealthFitnessGenderSettingBinding((ConstraintLayout) rootView, birthdayArea,
          birthdaySectionTitle, birthdayText, femaleOptionSelected, genderFemaleArea,
          genderMaleArea, genderSectionTitle, heightRule, heightSectionTitle, maleOptionSelected,
          nextStepButton, binding_topBgBinding);
    }
    // Reached only by a break. getResourceName converts the stored id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
