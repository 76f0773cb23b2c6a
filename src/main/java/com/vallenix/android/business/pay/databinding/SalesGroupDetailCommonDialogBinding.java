/*
 * Gives typed access to the views of the PayLayouts.sales_group_detail_common_dialog layout, whose
 * root must be a LinearLayout. inflate builds the tree and passes its root to bind. bind resolves
 * four required children by their IdRes2 ids and takes container directly from the root. The
 * binding is returned only when every child is present; otherwise bind throws a
 * NullPointerException naming the missing resource.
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
import androidx.recyclerview.widget.RecyclerView;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupDetailCommonDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * A RecyclerView that is only referenced here. Whatever adapter it shows is attached by code
   * outside this binding.
   */
  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  /**
   * Only assigns the fields. bind passes the root twice, as rootView and as container.
   */
  public SalesGroupDetailCommonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView detailList, @NonNull LinearLayout container,
      @NonNull View divider, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.detailList = detailList;
    this.container = container;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesGroupDetailCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesGroupDetailCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while the view is left unattached. Any attachment is
    // done explicitly below.
    View root = inflater.inflate(PayLayouts.sales_group_detail_common_dialog, parent, false);
    // With the flag true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesGroupDetailCommonDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path can report the id that failed.
    int id;
    missingId: {
      id = IdRes2.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = IdRes2.detail_list;
      RecyclerView detailList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      // container is the root cast to LinearLayout rather than a child lookup. Placing it between
      // the lookups does not change id or the order in which ids are reported.
      LinearLayout container = (LinearLayout) rootView;

      id = IdRes2.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = IdRes2.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when close, detailList, divider and title were all found.
      return new SalesGroupDetailCommonDialogBinding((LinearLayout) rootView, close, detailList,
          container, divider, title);
    }
    // For example, if detail_list is the first missing view, id still holds IdRes2.detail_list
    // here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
