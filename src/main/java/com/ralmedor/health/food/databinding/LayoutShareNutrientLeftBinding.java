/*
 * Binds one nutrient row from layout_share_nutrient_left: a ConstraintLayout root holding a
 * ShadowView indicator and a TextView label. The row can be used on its own through inflate, or an
 * already inflated row can be passed to bind, as the share view does. bind finds both children by
 * id and throws a NullPointerException naming the first one missing.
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

public final class LayoutShareNutrientLeftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * nutrientIndicator is looked up before nutrientText, so when both are missing the error names
   * nutrient_indicator.
   */
  @NonNull
  public final ShadowView nutrientIndicator;

  @NonNull
  public final TextView nutrientText;

  public LayoutShareNutrientLeftBinding(@NonNull ConstraintLayout root,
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
  public static LayoutShareNutrientLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareNutrientLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done below rather than by the inflater; a given parent only supplies
    // layout params for the root.
    View root = inflater.inflate(LayoutIds.layout_share_nutrient_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareNutrientLeftBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds2.nutrient_indicator;
      ShadowView nutrientIndicator = ViewBindings.findChildViewById(rootView, id);
      if (nutrientIndicator == null) {
        break missingId;
      }

      id = ViewIds2.nutrient_text;
      TextView nutrientText = ViewBindings.findChildViewById(rootView, id);
      if (nutrientText == null) {
        break missingId;
      }

      // bind casts the view it was given, not a looked-up child, so the row root must be a
      // ConstraintLayout.
      return new LayoutShareNutrientLeftBinding((ConstraintLayout) rootView, nutrientIndicator,
          nutrientText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
