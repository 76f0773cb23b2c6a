/*
 * Binds the order_gift_express_activity layout: a ConstraintLayout root with a RecyclerView
 * listView and a TitleBar titleBar. inflate creates the tree from
 * PayLayouts.order_gift_express_activity and passes its root to bind. bind uses the root itself as
 * contentLayout and looks up only the two children, throwing with the name of the first one
 * absent.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderGiftExpressActivityBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns the root to both fields, so no separate content view
   * is looked up.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TitleBar titleBar;

  public OrderGiftExpressActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView listView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderGiftExpressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static OrderGiftExpressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(PayLayouts.order_gift_express_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderGiftExpressActivityBinding bind(@NonNull View rootView) {
    // Unlike the other casts, this one runs before any lookup. A root that is not a
    // ConstraintLayout therefore fails with ClassCastException before a missing child could be
    // reported.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    // A miss breaks out to the throw. For example, if list_view is absent, title_bar is never
    // searched and the message names list_view.
    missingId: {
      id = IdRes2.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = IdRes2.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and contentLayout end up referring to the same
      // object.
      return new OrderGiftExpressActivityBinding((ConstraintLayout) rootView, contentLayout,
          listView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
