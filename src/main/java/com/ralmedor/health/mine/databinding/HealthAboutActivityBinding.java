/*
 * Builds the view holder for the about screen. inflate turns the health_about_activity layout into
 * a view tree, and bind looks up each required child by ID and stores it in a final field. Three
 * of the children are included setting-item layouts, each wrapped in its own
 * HealthSettingItemBinding. bind throws as soon as one required view is absent, so an instance
 * returned by bind has every field set.
 */
package com.ralmedor.health.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds4;
import unnamed.ViewLayouts;

public final class HealthAboutActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView appName;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final ImageView logo;

  /**
   * Wraps the included item under the qualification ID, and that item's inner views are reached
   * through this nested binding.
   */
  @NonNull
  public final HealthSettingItemBinding qualification;

  @NonNull
  public final HealthSettingItemBinding rate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final HealthSettingItemBinding upgrade;

  @NonNull
  public final TextView version;

  public HealthAboutActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appName,
      @NonNull TextView copyright, @NonNull ImageView logo,
      @NonNull HealthSettingItemBinding qualification, @NonNull HealthSettingItemBinding rate,
      @NonNull TitleBar titleBar, @NonNull HealthSettingItemBinding upgrade,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.appName = appName;
    this.copyright = copyright;
    this.logo = logo;
    this.qualification = qualification;
    this.rate = rate;
    this.titleBar = titleBar;
    this.upgrade = upgrade;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(ViewLayouts.health_about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthAboutActivityBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to the exception below.
    int id;
    // id always holds the ID of the lookup just tried, so after a break it names the view that was
    // missing. When several are missing, the first in this order is reported.
    missingId: {
      id = ViewIds4.app_name;
      ImageView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = ViewIds4.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = ViewIds4.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds4.qualification;
      View qualification = ViewBindings.findChildViewById(rootView, id);
      if (qualification == null) {
        break missingId;
      }
      // The included item is found as a plain View and handed to HealthSettingItemBinding.bind to
      // get its typed binding.
      HealthSettingItemBinding binding_qualification = HealthSettingItemBinding.bind(qualification);

      id = ViewIds4.rate;
      View rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }
      HealthSettingItemBinding binding_rate = HealthSettingItemBinding.bind(rate);

      id = ViewIds4.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds4.upgrade;
      View upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }
      HealthSettingItemBinding binding_upgrade = HealthSettingItemBinding.bind(upgrade);

      id = ViewIds4.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose root is another type fails with
      // ClassCastException after every lookup has succeeded.
      return new HealthAboutActivityBinding((ConstraintLayout) rootView, appName, copyright, logo,
          binding_qualification, binding_rate, titleBar, binding_upgrade, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
