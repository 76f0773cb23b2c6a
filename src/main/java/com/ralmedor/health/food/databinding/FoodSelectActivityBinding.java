/*
 * Gives typed access to the views of the food_select_activity layout, which mixes platform widgets
 * with the screen's own views: a title bar, a date text and icon, a food picker view, a compose
 * view for the share image, camera and generate buttons, and an empty-state container. Inflating
 * funnels into bind, which resolves twelve children by id. Bind builds the holder only after every
 * lookup succeeds. One instance maps to one inflated tree. The fields are final, so callers reach
 * the same view objects for the life of the binding.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.ralmedor.health.food.dailyshare.FoodImageComposeView;
import com.ralmedor.health.food.dailyshare.FoodSelectView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds2;

public final class FoodSelectActivityBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ShadowButton camera;

  @androidx.annotation.NonNull
  public final TextView date;

  @androidx.annotation.NonNull
  public final ImageView dateWrapper;

  @androidx.annotation.NonNull
  public final LinearLayout emptyFood;

  @androidx.annotation.NonNull
  public final TextView foodDesc;

  /**
   * Typed as the food picker view declared in this package's dailyshare code, so callers can use
   * its own methods without casting.
   */
  @androidx.annotation.NonNull
  public final FoodSelectView foodSelect;

  @androidx.annotation.NonNull
  public final ConstraintLayout foodSelectArea;

  /**
   * The compose view for the share image, kept with its concrete type for the same reason as
   * foodSelect.
   */
  @androidx.annotation.NonNull
  public final FoodImageComposeView foodShareImage;

  @androidx.annotation.NonNull
  public final ShadowButton generate;

  @androidx.annotation.NonNull
  public final LinearLayout generateArea;

  @androidx.annotation.NonNull
  public final TitleBar titleBar;

  @androidx.annotation.NonNull
  public final ImageView titleTip;

  /**
   * Stores all thirteen views with no checks; bind is the path that confirms each one exists
   * before calling this.
   */
  public FoodSelectActivityBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ShadowButton camera, @androidx.annotation.NonNull TextView date,
      @androidx.annotation.NonNull ImageView dateWrapper,
      @androidx.annotation.NonNull LinearLayout emptyFood,
      @androidx.annotation.NonNull TextView foodDesc,
      @androidx.annotation.NonNull FoodSelectView foodSelect,
      @androidx.annotation.NonNull ConstraintLayout foodSelectArea,
      @androidx.annotation.NonNull FoodImageComposeView foodShareImage,
      @androidx.annotation.NonNull ShadowButton generate,
      @androidx.annotation.NonNull LinearLayout generateArea,
      @androidx.annotation.NonNull TitleBar titleBar, @androidx.annotation.NonNull ImageView titleTip) {
    this.rootView = rootView;
    this.camera = camera;
    this.date = date;
    this.dateWrapper = dateWrapper;
    this.emptyFood = emptyFood;
    this.foodDesc = foodDesc;
    this.foodSelect = foodSelect;
    this.foodSelectArea = foodSelectArea;
    this.foodShareImage = foodShareImage;
    this.generate = generate;
    this.generateArea = generateArea;
    this.titleBar = titleBar;
    this.titleTip = titleTip;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type; foodSelectArea is a different
   * ConstraintLayout inside it.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root's layout params unset until the caller attaches it.
   */
  @androidx.annotation.NonNull
  public static FoodSelectActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FoodSelectActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false attach flag makes inflate return the activity root instead of the parent; the
    // parent, if any, only supplies layout param resolution.
    View root = inflater.inflate(LayoutIds.food_select_activity, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FoodSelectActivityBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookup order is camera, date, date_wrapper, empty_food, food_desc, food_select,
    // food_select_area, food_share_image, generate, generate_area, title_bar, title_tip. If
    // food_desc and title_bar are both missing, the block stops at food_desc, which is the only id
    // reported.
    missingId: {
      id = ViewIds2.camera;
      ShadowButton camera = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = ViewIds2.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ViewIds2.date_wrapper;
      ImageView dateWrapper = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dateWrapper == null) {
        break missingId;
      }

      id = ViewIds2.empty_food;
      LinearLayout emptyFood = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyFood == null) {
        break missingId;
      }

      id = ViewIds2.food_desc;
      TextView foodDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (foodDesc == null) {
        break missingId;
      }

      id = ViewIds2.food_select;
      // The casts to FoodSelectView, FoodImageComposeView and TitleBar require the layout to use
      // exactly those classes (or subclasses) at these ids; anything else throws
      // ClassCastException instead of the missing-view error.
      FoodSelectView foodSelect = (FoodSelectView) ViewBindings.findChildViewById(rootView, id);
      if (foodSelect == null) {
        break missingId;
      }

      id = ViewIds2.food_select_area;
      ConstraintLayout foodSelectArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (foodSelectArea == null) {
        break missingId;
      }

      id = ViewIds2.food_share_image;
      FoodImageComposeView foodShareImage =
          (FoodImageComposeView) ViewBindings.findChildViewById(rootView, id);
      if (foodShareImage == null) {
        break missingId;
      }

      id = ViewIds2.generate;
      ShadowButton generate = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (generate == null) {
        break missingId;
      }

      id = ViewIds2.generate_area;
      LinearLayout generateArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (generateArea == null) {
        break missingId;
      }

      id = ViewIds2.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds2.title_tip;
      ImageView titleTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root itself is cast, not looked up,
      // and must be a ConstraintLayout.
      return new FoodSelectActivityBinding((ConstraintLayout) rootView, camera, date, dateWrapper,
          emptyFood, foodDesc, foodSelect, foodSelectArea, foodShareImage, generate, generateArea,
          titleBar, titleTip);
    }
    // id holds the failed lookup, whose package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
