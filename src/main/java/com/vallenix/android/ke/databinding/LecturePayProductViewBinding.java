/*
 * Binds the three child views of a lecture pay product layout, a price, a title and a flow layout
 * of services, to typed fields. inflate creates the layout and passes its root to bind. bind finds
 * each child by id and throws on the first one that is absent, so every returned binding holds all
 * three views.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.FbFlowLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class LecturePayProductViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final FbFlowLayout productServices;

  @NonNull
  public final TextView productTitle;

  public LecturePayProductViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productPrice, @NonNull FbFlowLayout productServices,
      @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.productPrice = productPrice;
    this.productServices = productServices;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LecturePayProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LecturePayProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but does not attach there; the addView below does
    // the attaching, so the returned root is the inflated view itself. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(LayoutIds5.lecture_pay_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LecturePayProductViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block at the first null, leaving id set to the view that
    // was not found.
    missingId: {
      id = ViewIds6.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = ViewIds6.product_services;
      FbFlowLayout productServices = ViewBindings.findChildViewById(rootView, id);
      if (productServices == null) {
        break missingId;
      }

      id = ViewIds6.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups have succeeded.
      return new LecturePayProductViewBinding((ConstraintLayout) rootView, productPrice,
          productServices, productTitle);
    }
    // Maps the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
