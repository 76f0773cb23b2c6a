/*
 * Binds the guide switch dialog layout to a list of guides, a title and a top image. inflate
 * inflates the layout and passes the root to bind. bind resolves the three children in order and
 * throws with the name of the first one it cannot find, otherwise it builds a binding around the
 * FrameLayout root.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesCenterGuideSwitchDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView guides;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView top;

  public SalesCenterGuideSwitchDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView guides, @NonNull TextView title, @NonNull ImageView top) {
    this.rootView = rootView;
    this.guides = guides;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesCenterGuideSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesCenterGuideSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the attach step calls addView
    // on it.
    View root = inflater.inflate(PayLayouts.sales_center_guide_switch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesCenterGuideSwitchDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // The order is guides, title, top, and a failure stops the search. findChildViewById looks
    // only below rootView, so an id on the root itself is not found.
    missingId: {
      id = IdRes2.guides;
      // guides is typed as a plain RecyclerView, so any RecyclerView subclass under that id is
      // accepted.
      RecyclerView guides = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (guides == null) {
        break missingId;
      }

      id = IdRes2.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = IdRes2.top;
      ImageView top = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The dialog root must be a FrameLayout, or this cast throws ClassCastException.
      return new SalesCenterGuideSwitchDialogBinding((FrameLayout) rootView, guides, title, top);
    }
    // The message carries the resource name of the first absent view, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
