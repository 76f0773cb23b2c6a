/*
 * Binds health_home_mine_setting, whose root is a ShadowLinearLayout holding four included setting
 * items under the about, goal, service and setting IDs. bind finds each item and wraps it in its
 * own HealthSettingItemBinding, so callers reach an item's inner views through two levels of
 * binding. It throws naming the first absent ID.
 */
package com.ralmedor.health.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds4;
import unnamed.ViewLayouts;

public final class HealthHomeMineSettingBinding implements ViewBinding {
  @NonNull
  public final ShadowLinearLayout rootView;

  @NonNull
  public final HealthSettingItemBinding about;

  @NonNull
  public final HealthSettingItemBinding goal;

  @NonNull
  public final HealthSettingItemBinding service;

  @NonNull
  public final HealthSettingItemBinding setting;

  public HealthHomeMineSettingBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull HealthSettingItemBinding about, @NonNull HealthSettingItemBinding goal,
      @NonNull HealthSettingItemBinding service, @NonNull HealthSettingItemBinding setting) {
    this.rootView = rootView;
    this.about = about;
    this.goal = goal;
    this.service = service;
    this.setting = setting;
  }

  /**
   * Returns ShadowLinearLayout rather than ConstraintLayout, narrowing the View return type of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthHomeMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthHomeMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflation pattern as the other bindings: parent only lends layout params, and
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(ViewLayouts.health_home_mine_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthHomeMineSettingBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to the exception below.
    int id;
    // Items are resolved in the order about, goal, service, setting, and each one is wrapped right
    // after it is found, before the next lookup.
    missingId: {
      id = ViewIds4.about;
      View about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }
      HealthSettingItemBinding binding_about = HealthSettingItemBinding.bind(about);

      id = ViewIds4.goal;
      View goal = ViewBindings.findChildViewById(rootView, id);
      if (goal == null) {
        break missingId;
      }
      HealthSettingItemBinding binding_goal = HealthSettingItemBinding.bind(goal);

      id = ViewIds4.service;
      View service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }
      HealthSettingItemBinding binding_service = HealthSettingItemBinding.bind(service);

      id = ViewIds4.setting;
      View setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }
      HealthSettingItemBinding binding_setting = HealthSettingItemBinding.bind(setting);

      // Here the root cast is to ShadowLinearLayout, so a layout whose top element is another type
      // throws ClassCastException.
      return new HealthHomeMineSettingBinding((ShadowLinearLayout) rootView, binding_about,
          binding_goal, binding_service, binding_setting);
    }
    // For example, a missing service item leaves id at ViewIds4.service, after about and goal have
    // already been wrapped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
