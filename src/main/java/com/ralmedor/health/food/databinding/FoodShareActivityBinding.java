/*
 * Binds the food_share_activity layout: a ConstraintLayout root holding a FoodShareView, a title
 * bar and three included sections that are each wrapped in their own binding class. inflate
 * creates the tree and defers to bind. bind finds each child by id in a fixed order, turns the
 * included sections into nested bindings as it reaches them, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralmedor.android.health.common.databinding.HealthTitleBarBackBinding;
import com.ralmedor.android.health.common.databinding.ShareBottomSheetBinding;
import com.ralmedor.health.food.share.FoodShareView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds2;

public final class FoodShareActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FoodShareView shareView;

  /**
   * Included sections are exposed as their own bindings, so their inner views are reached through
   * these fields rather than through ids on this class.
   */
  @NonNull
  public final FoodSaveSuccBinding saveSuccArea;

  @NonNull
  public final ShareBottomSheetBinding shareArea;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final HealthTitleBarBackBinding titleBarBack;

  public FoodShareActivityBinding(@NonNull ConstraintLayout root,
      @NonNull FoodShareView shareView, @NonNull FoodSaveSuccBinding saveSuccArea,
      @NonNull ShareBottomSheetBinding shareArea, @NonNull ConstraintLayout titleBar,
      @NonNull HealthTitleBarBackBinding titleBarBack) {
    this.root = root;
    this.shareView = shareView;
    this.saveSuccArea = saveSuccArea;
    this.shareArea = shareArea;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FoodShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params for the root,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.food_share_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodShareActivityBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds2.food_view;
      FoodShareView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = ViewIds2.save_succ_area;
      View saveSuccArea = ViewBindings.findChildViewById(rootView, id);
      if (saveSuccArea == null) {
        break missingId;
      }
      // The found child goes to the nested binding's bind before any later id is checked, so
      // anything that call throws surfaces ahead of a missing share_area, title_bar or
      // title_bar_back.
      FoodSaveSuccBinding binding_saveSuccArea = FoodSaveSuccBinding.bind(saveSuccArea);

      id = ViewIds2.share_area;
      View shareArea = ViewBindings.findChildViewById(rootView, id);
      if (shareArea == null) {
        break missingId;
      }
      ShareBottomSheetBinding binding_shareArea = ShareBottomSheetBinding.bind(shareArea);

      id = ViewIds2.title_bar;
      // titleBar is kept as the raw ConstraintLayout. title_bar_back, looked up separately on the
      // same root, is wrapped as a HealthTitleBarBackBinding.
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds2.title_bar_back;
      View titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }
      HealthTitleBarBackBinding binding_titleBarBack = HealthTitleBarBackBinding.bind(titleBarBack);

      // rootView is cast only after every child is found, so a root of another type fails here
      // with ClassCastException.
      return new FoodShareActivityBinding((ConstraintLayout) rootView, shareView,
          binding_saveSuccArea, binding_shareArea, titleBar, binding_titleBarBack);
    }
    // Example: a missing share_area leaves id at ViewIds2.share_area, and that id's resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
