/*
 * Binds one nutrient row from layout_share_nutrient_right. It has the same shape and lookup rules
 * as the left row: a ConstraintLayout root, a ShadowView indicator and a TextView label, found by
 * the same two ids. Only the inflated layout differs, and bind does not check which layout a view
 * came from, so either class can bind any row whose root and child types match.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds2;

public final class LayoutShareNutrientRightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShadowView nutrientIndicator;

  @NonNull
  public final TextView nutrientText;

  public LayoutShareNutrientRightBinding(@NonNull ConstraintLayout root,
      @NonNull ShadowView nutrientIndicator, @NonNull TextView nutrientText) {
    this.root = root;
    this.nutrientIndicator = nutrientIndicator;
    this.nutrientText = nutrientText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutShareNutrientRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareNutrientRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only and attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_share_nutrient_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareNutrientRightBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds2.nutrient_indicator;
      // Lookups search only under this row's root, so the same ids in sibling rows elsewhere in
      // the tree are not matched.
      ShadowView nutrientIndicator = ViewBindings.findChildViewById(rootView, id);
      if (nutrientIndicator == null) {
        break missingId;
      }

      id = ViewIds2.nutrient_text;
      TextView nutrientText = ViewBindings.findChildViewById(rootView, id);
      if (nutrientText == null) {
        break missingId;
      }

      return new LayoutShareNutrientRightBinding((ConstraintLayout) rootView, nutrientIndicator,
          nutrientText);
    }
    // Example: a row with nutrient_indicator present but no nutrient_text leaves id at
    // ViewIds2.nutrient_text, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
