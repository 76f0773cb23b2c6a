/*
 * Gives typed access to the views of the PayLayouts.sales_group_detail_select_teacher_activity
 * layout, whose root must be a LinearLayout. inflate builds the tree and passes its root to bind.
 * bind resolves the required children by their IdRes2 ids in a fixed order, binds the paging area
 * as a nested LoadListViewBinding, and reuses the root as container. The binding is built only if
 * every required lookup succeeds. Otherwise bind throws a NullPointerException naming the first
 * missing resource, and no partial binding escapes.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.paging.databinding.LoadListViewBinding;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupDetailSelectTeacherActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Found by the content_container id and cast to ConstraintLayout, unlike container, which is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final View divider;

  /**
   * A nested binding, not a view. It wraps the child with the paging_view_container id, and its
   * own lookups run inside LoadListViewBinding.bind.
   */
  @NonNull
  public final LoadListViewBinding pagingView;

  /**
   * Always the same object as rootView, because bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View submitBg;

  @NonNull
  public final RoundCornerButton submitBtn;

  @NonNull
  public final TextView title;

  /**
   * Assigns references without checks. The non-null promises rely on bind calling this only after
   * every lookup has succeeded.
   */
  public SalesGroupDetailSelectTeacherActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout contentContainer,
      @NonNull View divider, @NonNull LoadListViewBinding pagingView,
      @NonNull LinearLayout container, @NonNull View submitBg,
      @NonNull RoundCornerButton submitBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.pagingView = pagingView;
    this.container = container;
    this.submitBg = submitBg;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesGroupDetailSelectTeacherActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesGroupDetailSelectTeacherActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflated root layout params from parent without attaching it. Attaching is a
    // separate step below, which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(PayLayouts.sales_group_detail_select_teacher_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesGroupDetailSelectTeacherActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so when a lookup fails, this names the missing view.
    int id;
    missingId: {
      id = IdRes2.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = IdRes2.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = IdRes2.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The included paging layout's root must exist before it can be bound. Its absence takes the
      // same missing-id path as any other view.
      id = IdRes2.paging_view_container;
      View pagingView = ViewBindings.findChildViewById(rootView, id);
      if (pagingView == null) {
        break missingId;
      }
      // Any exception raised inside the nested bind comes out of that call, not from this method's
      // error path.
      LoadListViewBinding binding_pagingView = LoadListViewBinding.bind(pagingView);

      // A cast, not a lookup: it cannot break out, and it throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = IdRes2.submit_bg;
      View submitBg = ViewBindings.findChildViewById(rootView, id);
      if (submitBg == null) {
        break missingId;
      }

      // submit_bg is looked up before submit_btn, so with both missing, submit_bg is the one
      // reported.
      id = IdRes2.submit_btn;
      RoundCornerButton submitBtn = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = IdRes2.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when close, contentContainer, divider, the paging root, submitBg, submitBtn
      // and title were all found.
      return new SalesGroupDetailSelectTeacherActivityBinding((LinearLayout) rootView, close,
          contentContainer, divider, binding_pagingView, container, submitBg, submitBtn, title);
    }
    // Turns the id left by the failed step into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
