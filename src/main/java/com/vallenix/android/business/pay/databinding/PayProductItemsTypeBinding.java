/*
 * Binds the pay_product_items_type layout. Its LinearLayout root is exposed twice, as rootView and
 * as layout, alongside the type_name and type_recommend text views and the type_name_layout
 * container. inflate builds the tree and delegates to bind. bind casts the root first, then
 * resolves the three child IDs in order and throws with the name of the first one missing.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayProductItemsTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final LinearLayout typeNameLayout;

  @NonNull
  public final TextView typeRecommend;

  public PayProductItemsTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView typeName, @NonNull LinearLayout typeNameLayout,
      @NonNull TextView typeRecommend) {
    this.rootView = rootView;
    this.layout = layout;
    this.typeName = typeName;
    this.typeNameLayout = typeNameLayout;
    this.typeRecommend = typeRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayProductItemsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayProductItemsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately, so bind always
    // receives the inflated root.
    View root = inflater.inflate(PayLayouts.pay_product_items_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayProductItemsTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-ID error.
      LinearLayout layout = (LinearLayout) rootView;

      // id is updated before each lookup, so after a break it names the view that was not found.
      id = IdRes2.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = IdRes2.type_name_layout;
      // Found by ID, and it must be a LinearLayout for this assignment to hold.
      LinearLayout typeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeNameLayout == null) {
        break missingId;
      }

      id = IdRes2.type_recommend;
      TextView typeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (typeRecommend == null) {
        break missingId;
      }

      return new PayProductItemsTypeBinding((LinearLayout) rootView, layout, typeName,
          typeNameLayout, typeRecommend);
    }
    // Reached only through a break; resolves the numeric ID to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
