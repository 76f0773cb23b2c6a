/*
 * Wraps the pay_before_address_info_view layout, whose root is a LinearLayout, in typed references
 * to its address views so callers avoid repeated id lookups. The inflate overloads build the view
 * tree and pass it to bind. bind fetches each child by id and checks it, then either returns a
 * fully populated binding or throws naming the first missing id. The binding only holds
 * references: it creates no views beyond inflation and keeps no other state.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes2;
import androidx.viewbinding.ViewBinding;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class PayBeforeAddressInfoViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addressActionIcon;

  @NonNull
  public final ImageView addressArrowView;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final TextView addressNameAndPhone;

  @NonNull
  public final RelativeLayout payAddressAddArea;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout addressInfoLayout;

  @NonNull
  public final LinearLayout payAddressDetailArea;

  /**
   * Stores the given views without checks; only bind guarantees that they are non-null.
   */
  public PayBeforeAddressInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressActionIcon, @NonNull ImageView addressArrowView,
      @NonNull TextView addressDetail, @NonNull TextView addressNameAndPhone,
      @NonNull RelativeLayout payAddressAddArea, @NonNull LinearLayout addressInfoLayout,
      @NonNull LinearLayout payAddressDetailArea) {
    this.rootView = rootView;
    this.addressActionIcon = addressActionIcon;
    this.addressArrowView = addressArrowView;
    this.addressDetail = addressDetail;
    this.addressNameAndPhone = addressNameAndPhone;
    this.payAddressAddArea = payAddressAddArea;
    this.addressInfoLayout = addressInfoLayout;
    this.payAddressDetailArea = payAddressDetailArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBeforeAddressInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBeforeAddressInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become LayoutParams. The false flag defers
    // attaching, so the value returned is the inflated layout itself rather than the parent.
    View root = inflater.inflate(PayLayouts.pay_before_address_info_view, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBeforeAddressInfoViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so on failure the break leaves the id of the view
      // that was not found; later lookups are skipped.
      id = IdRes2.address_action_icon;
      // findChildViewById searches below the root, not the root itself. A view found with this id
      // but of another type fails the cast with a ClassCastException instead of the missing-view
      // error.
      ImageView addressActionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addressActionIcon == null) {
        break missingId;
      }

      id = IdRes2.address_arrow_view;
      ImageView addressArrowView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addressArrowView == null) {
        break missingId;
      }

      id = IdRes2.address_detail;
      TextView addressDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = IdRes2.address_name_and_phone;
      TextView addressNameAndPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressNameAndPhone == null) {
        break missingId;
      }

      id = IdRes2.pay_address_add_area;
      RelativeLayout payAddressAddArea =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (payAddressAddArea == null) {
        break missingId;
      }

      // The root is not a child of itself, so this reference comes from casting rootView; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout addressInfoLayout = (LinearLayout) rootView;

      id = IdRes2.pay_address_detail_area;
      LinearLayout payAddressDetailArea =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (payAddressDetailArea == null) {
        break missingId;
      }

      return new PayBeforeAddressInfoViewBinding((LinearLayout) rootView, addressActionIcon,
          addressArrowView, addressDetail, addressNameAndPhone, payAddressAddArea,
          addressInfoLayout, payAddressDetailArea);
    }
    // Reached only through a break; getResourceName turns the saved id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
