/*
 * Binds a label group layout made of a title text and an FbFlowLayout holding the group's items,
 * under a LinearLayout root. inflate builds the view tree and passes it to bind. bind resolves the
 * two children by id and raises a NullPointerException naming the first id it cannot find.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.FbFlowLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesLabelGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as FbFlowLayout, so the view found under label_group_items must be that class or a
   * subclass. Otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final FbFlowLayout labelGroupItems;

  @NonNull
  public final TextView labelGroupTitle;

  public SalesLabelGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FbFlowLayout labelGroupItems, @NonNull TextView labelGroupTitle) {
    this.rootView = rootView;
    this.labelGroupItems = labelGroupItems;
    this.labelGroupTitle = labelGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesLabelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesLabelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The view is attached only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(PayLayouts.sales_label_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesLabelGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The items container is resolved before the title. If both are missing, the message
      // therefore names label_group_items.
      id = IdRes2.label_group_items;
      FbFlowLayout labelGroupItems = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelGroupItems == null) {
        break missingId;
      }

      id = IdRes2.label_group_title;
      TextView labelGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelGroupTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after both children resolved.
      return new SalesLabelGroupBinding((LinearLayout) rootView, labelGroupItems, labelGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
