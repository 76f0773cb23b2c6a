/*
 * Binds the food composition screen: a preview image and a title bar that contains two included
 * sub-layouts. Each sub-layout gets its own binding object, created by that binding's bind method.
 * The inflate overloads create the tree and hand it to bind. Every lookup here must succeed, or
 * bind throws with the name of the first missing id.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralmedor.android.health.common.databinding.HealthTitleBarBackBinding;
import com.ralmedor.android.health.common.databinding.HealthTitleBarMoreBinding;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds2;

public final class FoodCompositionActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final HealthTitleBarBackBinding titleBarBack;

  @NonNull
  public final HealthTitleBarMoreBinding titleBarMore;

  public FoodCompositionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView preview, @NonNull ConstraintLayout titleBar,
      @NonNull HealthTitleBarBackBinding titleBarBack,
      @NonNull HealthTitleBarMoreBinding titleBarMore) {
    this.rootView = rootView;
    this.preview = preview;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarMore = titleBarMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCompositionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCompositionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching is done explicitly below
    // and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.food_composition_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCompositionActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order preview, title_bar, title_bar_back, title_bar_more. A break at any
    // step skips the constructor and reports that step's id.
    missingId: {
      id = ViewIds2.preview;
      ImageView preview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = ViewIds2.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds2.title_bar_back;
      // The included view is first found as a plain View by its id, then wrapped. A missing id is
      // reported here, before the nested bind runs.
      View titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }
      // The nested bind resolves the children inside the included layout and can throw its own
      // missing-view error, which propagates unchanged.
      HealthTitleBarBackBinding binding_titleBarBack = HealthTitleBarBackBinding.bind(titleBarBack);

      id = ViewIds2.title_bar_more;
      View titleBarMore = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMore == null) {
        break missingId;
      }
      HealthTitleBarMoreBinding binding_titleBarMore = HealthTitleBarMoreBinding.bind(titleBarMore);

      // Holds both the raw titleBar layout and the nested bindings, so title bar children are
      // reached through titleBarBack and titleBarMore rather than through fields on this class.
      return new FoodCompositionActivityBinding((ConstraintLayout) rootView, preview, titleBar,
          binding_titleBarBack, binding_titleBarMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
