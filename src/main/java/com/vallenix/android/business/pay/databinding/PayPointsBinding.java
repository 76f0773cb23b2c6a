/*
 * Binds the pay_points layout, giving typed access to its address block, product line, totals area
 * and pay button text. inflate passes the root to bind, which resolves fifteen required children
 * in a fixed order and takes payRootLayout from the root itself. bind then casts the root to
 * LinearLayout and passes everything to the constructor, so rootLayout and payRootLayout always
 * hold the same LinearLayout. If a child is absent, bind stops at that child and throws a
 * NullPointerException naming its resource.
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
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayPointsBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView addressActionIcon;

  @NonNull
  public final RelativeLayout addressAddLayout;

  @NonNull
  public final ImageView addressArrowView;

  @NonNull
  public final TextView addressDetailText;

  @NonNull
  public final LinearLayout addressDetailArea;

  @NonNull
  public final TextView addressNameAndPhoneText;

  @NonNull
  public final LinearLayout payAddressArea;

  /**
   * bind assigns whatever view sits under pay_btn to this TextView-typed variable, so that element
   * must be a TextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView payBtnText;

  /**
   * Not a looked-up child: bind sets it to rootView cast to LinearLayout, so it is the same object
   * that rootLayout and getRoot return.
   */
  @NonNull
  public final LinearLayout payRootLayout;

  @NonNull
  public final TextView payProductMoneyText;

  @NonNull
  public final TextView payProductNameText;

  @NonNull
  public final LinearLayout payTotalArea;

  @NonNull
  public final TextView payTotalMoneyText;

  @NonNull
  public final TextView payTotalRmbText;

  @NonNull
  public final TextView payTotalTipText;

  /**
   * Typed as plain View, so any kind of view under product_divider_view is accepted without a type
   * failure.
   */
  @NonNull
  public final View productDividerView;

  /**
   * Assigns arguments in parameter order without checks; eight parameters are TextView and five
   * are LinearLayout, so swapping two of the same type would still compile but would bind the
   * wrong views.
   */
  public PayPointsBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView addressActionIcon,
      @NonNull RelativeLayout addressAddLayout, @NonNull ImageView addressArrowView,
      @NonNull TextView addressDetailText, @NonNull LinearLayout addressDetailArea,
      @NonNull TextView addressNameAndPhoneText, @NonNull LinearLayout payAddressArea,
      @NonNull TextView payBtnText, @NonNull LinearLayout payRootLayout,
      @NonNull TextView payProductMoneyText, @NonNull TextView payProductNameText,
      @NonNull LinearLayout payTotalArea, @NonNull TextView payTotalMoneyText,
      @NonNull TextView payTotalRmbText, @NonNull TextView payTotalTipText,
      @NonNull View productDividerView) {
    this.rootLayout = rootLayout;
    this.addressActionIcon = addressActionIcon;
    this.addressAddLayout = addressAddLayout;
    this.addressArrowView = addressArrowView;
    this.addressDetailText = addressDetailText;
    this.addressDetailArea = addressDetailArea;
    this.addressNameAndPhoneText = addressNameAndPhoneText;
    this.payAddressArea = payAddressArea;
    this.payBtnText = payBtnText;
    this.payRootLayout = payRootLayout;
    this.payProductMoneyText = payProductMoneyText;
    this.payProductNameText = payProductNameText;
    this.payTotalArea = payTotalArea;
    this.payTotalMoneyText = payTotalMoneyText;
    this.payTotalRmbText = payTotalRmbText;
    this.payTotalTipText = payTotalTipText;
    this.productDividerView = productDividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PayPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(PayLayouts.pay_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPointsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = IdRes2.address_action_icon;
      ImageView addressActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressActionIcon == null) {
        break missingId;
      }

      id = IdRes2.address_add;
      RelativeLayout addressAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressAddLayout == null) {
        break missingId;
      }

      id = IdRes2.address_arrow_view;
      ImageView addressArrowView = ViewBindings.findChildViewById(rootView, id);
      if (addressArrowView == null) {
        break missingId;
      }

      id = IdRes2.address_detail;
      TextView addressDetailText = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailText == null) {
        break missingId;
      }

      id = IdRes2.address_detail_area;
      LinearLayout addressDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailArea == null) {
        break missingId;
      }

      id = IdRes2.address_name_and_phone;
      TextView addressNameAndPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (addressNameAndPhoneText == null) {
        break missingId;
      }

      id = IdRes2.pay_address_area;
      LinearLayout payAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (payAddressArea == null) {
        break missingId;
      }

      id = IdRes2.pay_btn;
      TextView payBtnText = ViewBindings.findChildViewById(rootView, id);
      if (payBtnText == null) {
        break missingId;
      }

      // The root is taken here rather than looked up, because findChildViewById searches only
      // descendants; since the cast runs mid-sequence, a root that is not a LinearLayout throws
      // ClassCastException once the first eight lookups have succeeded, before the remaining seven
      // run.
      LinearLayout payRootLayout = (LinearLayout) rootView;

      id = IdRes2.pay_product_money;
      TextView payProductMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (payProductMoneyText == null) {
        break missingId;
      }

      id = IdRes2.pay_product_name;
      TextView payProductNameText = ViewBindings.findChildViewById(rootView, id);
      if (payProductNameText == null) {
        break missingId;
      }

      id = IdRes2.pay_total_area;
      LinearLayout payTotalArea = ViewBindings.findChildViewById(rootView, id);
      if (payTotalArea == null) {
        break missingId;
      }

      id = IdRes2.pay_total_money;
      TextView payTotalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (payTotalMoneyText == null) {
        break missingId;
      }

      id = IdRes2.pay_total_rmb;
      TextView payTotalRmbText = ViewBindings.findChildViewById(rootView, id);
      if (payTotalRmbText == null) {
        break missingId;
      }

      id = IdRes2.pay_total_tip;
      TextView payTotalTipText = ViewBindings.findChildViewById(rootView, id);
      if (payTotalTipText == null) {
        break missingId;
      }

      id = IdRes2.product_divider_view;
      View productDividerView = ViewBindings.findChildViewById(rootView, id);
      if (productDividerView == null) {
        break missingId;
      }

      // Casting rootView again gives the same object already held in payRootLayout, so the two
      // fields share one view.
      return new PayPointsBinding((LinearLayout) rootView, addressActionIcon, addressAddLayout,
          addressArrowView, addressDetailText, addressDetailArea, addressNameAndPhoneText,
          payAddressArea, payBtnText, payRootLayout, payProductMoneyText, payProductNameText,
          payTotalArea, payTotalMoneyText, payTotalRmbText, payTotalTipText, productDividerView);
    }
    // For example, if every view up to pay_total_area is found but pay_total_money is not, id
    // still holds IdRes2.pay_total_money and the message names that resource; later ids such as
    // pay_total_rmb are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
