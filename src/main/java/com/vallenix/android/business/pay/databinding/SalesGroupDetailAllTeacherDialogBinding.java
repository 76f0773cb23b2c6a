/*
 * Gives typed access to the views of the PayLayouts.sales_group_detail_all_teacher_dialog layout,
 * whose root must be a LinearLayout. bind resolves the required children by their IdRes2 ids. The
 * container field is the root itself rather than a looked-up child. The paging area is bound as a
 * nested LoadListViewBinding. Any missing required id makes bind throw a NullPointerException
 * naming that resource.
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

import com.vallenix.android.paging.databinding.LoadListViewBinding;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupDetailAllTeacherDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  /**
   * Holds a nested binding, not a view. Its own root is the child that carries the
   * paging_view_container id.
   */
  @NonNull
  public final LoadListViewBinding pagingView;

  @NonNull
  public final TextView title;

  /**
   * Stores the references without checks. container and rootView receive the same object from
   * bind.
   */
  public SalesGroupDetailAllTeacherDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull LinearLayout container, @NonNull View divider,
      @NonNull LoadListViewBinding pagingView, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.divider = divider;
    this.pagingView = pagingView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesGroupDetailAllTeacherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesGroupDetailAllTeacherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attachment happens below through addView,
    // and only when the flag is true, which then requires a non-null parent.
    View root = inflater.inflate(PayLayouts.sales_group_detail_all_teacher_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesGroupDetailAllTeacherDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes2.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // This step is a cast of the root, not a lookup, so it cannot break out and leaves id
      // unchanged. It throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = IdRes2.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The child with this id is the root of the included paging layout. It is found here like
      // any other required view and then bound separately.
      id = IdRes2.paging_view_container;
      View pagingView = ViewBindings.findChildViewById(rootView, id);
      if (pagingView == null) {
        break missingId;
      }
      // The included layout's own children are resolved by LoadListViewBinding.bind. Any exception
      // from that call comes from it directly, not from this method's missingId break.
      LoadListViewBinding binding_pagingView = LoadListViewBinding.bind(pagingView);

      id = IdRes2.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SalesGroupDetailAllTeacherDialogBinding((LinearLayout) rootView, close, container,
          divider, binding_pagingView, title);
    }
    // The id here is one of close, divider, paging_view_container or title, whichever was missing
    // first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
