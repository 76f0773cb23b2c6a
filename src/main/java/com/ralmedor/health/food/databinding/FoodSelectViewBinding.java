/*
 * Binds the food_select_view layout: a ConstraintLayout root with three guideline views and eight
 * ShadowFrameLayout children. Both inflate methods build the tree and pass it to bind, which also
 * serves a tree inflated elsewhere. bind looks each child up by id in a fixed order and either
 * returns a binding with all twelve references set or throws on the first id it cannot find.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds2;

public final class FoodSelectViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Guidelines are held as plain View, so a child of any view type with these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View guidelineBottom;

  @NonNull
  public final View guidelineMiddle;

  @NonNull
  public final View guidelineTop;

  /**
   * shadowFrame0 to shadowFrame7 are bound to ids i0 to i7 in that order, and each field's digit
   * matches the id it is looked up with.
   */
  @NonNull
  public final ShadowFrameLayout shadowFrame0;

  @NonNull
  public final ShadowFrameLayout shadowFrame1;

  @NonNull
  public final ShadowFrameLayout shadowFrame2;

  @NonNull
  public final ShadowFrameLayout shadowFrame3;

  @NonNull
  public final ShadowFrameLayout shadowFrame4;

  @NonNull
  public final ShadowFrameLayout shadowFrame5;

  @NonNull
  public final ShadowFrameLayout shadowFrame6;

  @NonNull
  public final ShadowFrameLayout shadowFrame7;

  public FoodSelectViewBinding(@NonNull ConstraintLayout root, @NonNull View guidelineBottom,
      @NonNull View guidelineMiddle, @NonNull View guidelineTop,
      @NonNull ShadowFrameLayout shadowFrame0, @NonNull ShadowFrameLayout shadowFrame1,
      @NonNull ShadowFrameLayout shadowFrame2, @NonNull ShadowFrameLayout shadowFrame3,
      @NonNull ShadowFrameLayout shadowFrame4, @NonNull ShadowFrameLayout shadowFrame5,
      @NonNull ShadowFrameLayout shadowFrame6, @NonNull ShadowFrameLayout shadowFrame7) {
    this.root = root;
    this.guidelineBottom = guidelineBottom;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineTop = guidelineTop;
    this.shadowFrame0 = shadowFrame0;
    this.shadowFrame1 = shadowFrame1;
    this.shadowFrame2 = shadowFrame2;
    this.shadowFrame3 = shadowFrame3;
    this.shadowFrame4 = shadowFrame4;
    this.shadowFrame5 = shadowFrame5;
    this.shadowFrame6 = shadowFrame6;
    this.shadowFrame7 = shadowFrame7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FoodSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build layout params from,
    // and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and attaching
    // is always done below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(LayoutIds.food_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSelectViewBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the exception below, and success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = ViewIds2.guideline_bottom;
      View guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = ViewIds2.guideline_middle;
      View guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = ViewIds2.guideline_top;
      View guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = ViewIds2.i0;
      // findChildViewById takes its result type from the assignment, so a child with this id but
      // of another type fails with ClassCastException rather than yielding null.
      ShadowFrameLayout shadowFrame0 = ViewBindings.findChildViewById(rootView, id);
      if (shadowFrame0 == null) {
        break missingId;
      }

      id = ViewIds2.i1;
      ShadowFrameLayout shadowFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowFrame1 == null) {
        break missingId;
      }

      id = ViewIds2.i2;
      ShadowFrameLayout shadowFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowFrame2 == null) {
        break missingId;
      }

      id = ViewIds2.i3;
      ShadowFrameLayout shadowFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (shadowFrame3 == null) {
        break missingId;
      }

      id = ViewIds2.i4;
      ShadowFrameLayout shadowFrame4 = ViewBindings.findChildViewById(rootView, id);
      if (shadowFrame4 == null) {
        break missingId;
      }

      id = ViewIds2.i5;
      ShadowFrameLayout shadowFrame5 = ViewBindings.findChildViewById(rootView, id);
      if (shadowFrame5 == null) {
        break missingId;
      }

      id = ViewIds2.i6;
      ShadowFrameLayout shadowFrame6 = ViewBindings.findChildViewById(rootView, id);
      if (shadowFrame6 == null) {
        break missingId;
      }

      id = ViewIds2.i7;
      ShadowFrameLayout shadowFrame7 = ViewBindings.findChildViewById(rootView, id);
      if (shadowFrame7 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here even after every child was found.
      return new FoodSelectViewBinding((ConstraintLayout) rootView, guidelineBottom, guidelineMiddle,
          guidelineTop, shadowFrame0, shadowFrame1, shadowFrame2, shadowFrame3, shadowFrame4,
          shadowFrame5, shadowFrame6, shadowFrame7);
    }
    // Example: if guideline_bottom and guideline_middle are found but guideline_top is not, id
    // still holds ViewIds2.guideline_top, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
