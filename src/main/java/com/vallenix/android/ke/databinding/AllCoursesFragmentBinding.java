/*
 * Binds the all_courses_fragment layout, a LinearLayout with a close button, a divider, a mask
 * area, a placeholder and a RecyclerView, to final typed fields. bind resolves the five child ids,
 * casts the root for both root and rootLayout, and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class AllCoursesFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView closeBtn;

  /**
   * Typed as plain View, like maskArea and placeHolder, so no view-specific methods are available
   * without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * 遮罩区域
   */
  @NonNull
  public final View maskArea;

  @NonNull
  public final View placeHolder;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same LinearLayout as root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public AllCoursesFragmentBinding(@NonNull LinearLayout root, @NonNull TextView closeBtn,
      @NonNull View divider, @NonNull View maskArea, @NonNull View placeHolder,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.maskArea = maskArea;
    this.placeHolder = placeHolder;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AllCoursesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCoursesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attachToParent needs a non-null
    // parent since addView is called on it.
    View root = inflater.inflate(LayoutIds5.all_courses_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCoursesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The checks go in alphabetical order of id name, and id keeps the last one tried, e.g.
    // ViewIds6.mask_area when close_btn and divider are found but mask_area is not.
    missingId: {
      id = ViewIds6.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = ViewIds6.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds6.mask_area;
      View maskArea = ViewBindings.findChildViewById(rootView, id);
      if (maskArea == null) {
        break missingId;
      }

      id = ViewIds6.place_holder;
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = ViewIds6.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById only searches the root's descendants and could not
      // return the root itself.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new AllCoursesFragmentBinding((LinearLayout) rootView, closeBtn, divider, maskArea, placeHolder, recyclerView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
