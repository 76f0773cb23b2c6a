/*
 * Binds the order_express_view layout: a ShadowConstraintLayout root holding an expand TextView,
 * the RecyclerView expressList, a title and a divider. inflate creates the tree from
 * PayLayouts.order_express_view and hands its root to bind. bind finds the four children by IdRes2
 * id in that order and throws, naming the first one absent.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderExpressViewBinding implements ViewBinding {

  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final TextView expand;

  /**
   * bind only finds and casts this RecyclerView; nothing here sets an adapter on it.
   */
  @NonNull
  public final RecyclerView expressList;

  @NonNull
  public final TextView title;

  /**
   * Looked up as a plain View with no cast, so any view type under title_divider is accepted.
   */
  @NonNull
  public final View titleDivider;

  public OrderExpressViewBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull TextView expand, @NonNull RecyclerView expressList, @NonNull TextView title,
      @NonNull View titleDivider) {
    this.rootView = rootView;
    this.expand = expand;
    this.expressList = expressList;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderExpressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static OrderExpressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind expects.
    View root = inflater.inflate(PayLayouts.order_express_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderExpressViewBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing child. For example, with express_list absent, expand is found,
    // the break follows, and the message names express_list.
    missingId: {
      id = IdRes2.expand;
      TextView expand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = IdRes2.express_list;
      RecyclerView expressList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (expressList == null) {
        break missingId;
      }

      id = IdRes2.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = IdRes2.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The root is cast to ShadowConstraintLayout only after all four children are found.
      return new OrderExpressViewBinding((ShadowConstraintLayout) rootView, expand, expressList,
          title, titleDivider);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
