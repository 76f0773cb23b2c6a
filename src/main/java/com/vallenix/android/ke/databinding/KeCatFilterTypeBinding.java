/*
 * Gives typed references to the ke_cat_filter_type layout: three TextViews found by id, plus the
 * root, which is stored twice, as rootView and as container. bind fails with a
 * NullPointerException naming the first of cat_course, cat_price or cat_teaching that is absent.
 * inflate creates the layout and delegates to bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class KeCatFilterTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView catCourse;

  @NonNull
  public final TextView catPrice;

  @NonNull
  public final TextView catTeaching;

  /**
   * Holds the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  public KeCatFilterTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView catCourse,
      @NonNull TextView catPrice, @NonNull TextView catTeaching,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.catCourse = catCourse;
    this.catPrice = catPrice;
    this.catTeaching = catTeaching;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeCatFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeCatFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so it returns the layout root itself; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds5.ke_cat_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeCatFilterTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds6.cat_course;
      // findChildViewById searches only below the root; container is taken from the root directly
      // and so can never trigger the missing-view exception.
      TextView catCourse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (catCourse == null) {
        break missingId;
      }

      id = ViewIds6.cat_price;
      TextView catPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (catPrice == null) {
        break missingId;
      }

      id = ViewIds6.cat_teaching;
      TextView catTeaching = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (catTeaching == null) {
        break missingId;
      }

      // The root view itself also serves as the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The root is cast twice, first for container above; a root of another type throws
      // ClassCastException at that first cast.
      return new KeCatFilterTypeBinding((ConstraintLayout) rootView, catCourse, catPrice,
          catTeaching, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
