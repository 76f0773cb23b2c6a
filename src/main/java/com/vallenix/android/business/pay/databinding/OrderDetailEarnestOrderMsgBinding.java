/*
 * Gives typed access to the views of an order message layout whose root is a ShadowLinearLayout,
 * either by inflating it or by binding a view tree that already exists. Both inflate overloads end
 * in bind, which fetches every required child by id, casts it and passes all of them positionally
 * to the constructor. The first child that cannot be found stops binding with a
 * NullPointerException naming its id. The binding keeps only these final view references, so code
 * that changes the layout must keep bind, the constructor and the fields in step.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;

public final class OrderDetailEarnestOrderMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills both this field and earnestOrderMsg from the same root object,
   * so they are always one view.
   */
  @NonNull
  public final ShadowLinearLayout rootView;

  @NonNull
  public final TextView earnestDiscount;

  @NonNull
  public final FrameLayout earnestDiscountContainer;

  @NonNull
  public final TextView earnestFee;

  @NonNull
  public final FrameLayout earnestFeeContainer;

  @NonNull
  public final TextView earnestFeeTitle;

  @NonNull
  public final TextView earnestOrderId;

  @NonNull
  public final FrameLayout earnestOrderIdContainer;

  /**
   * Not looked up by id: bind casts the root itself into this field, because the child search
   * never returns the root.
   */
  @NonNull
  public final ShadowLinearLayout earnestOrderMsg;

  @NonNull
  public final TextView earnestOrderTitle;

  @NonNull
  public final TextView earnestPayTime;

  @NonNull
  public final FrameLayout earnestPayTimeContainer;

  @NonNull
  public final TextView earnestPayTimeTitle;

  @NonNull
  public final TextView earnestPrice;

  @NonNull
  public final FrameLayout earnestPriceContainer;

  @NonNull
  public final FrameLayout earnestTitleContainer;

  @NonNull
  public final TextView finalDiscount;

  @NonNull
  public final FrameLayout finalDiscountContainer;

  @NonNull
  public final ImageView finalDiscountUnfoldIcon;

  @NonNull
  public final TextView finalFee;

  @NonNull
  public final FrameLayout finalFeeContainer;

  @NonNull
  public final TextView finalFeeTitle;

  @NonNull
  public final TextView finalPayTime;

  @NonNull
  public final FrameLayout finalPayTimeContainer;

  @NonNull
  public final TextView finalPayTitle;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final FrameLayout finalPriceContainer;

  @NonNull
  public final TextView finalPriceTitle;

  @NonNull
  public final FrameLayout finalTitleContainer;

  @NonNull
  public final FrameLayout huabeiContainer;

  @NonNull
  public final TextView huabeiFee;

  /**
   * Typed as plain View, so bind accepts any widget under this id without a cast; the same holds
   * for totalFeeDivider.
   */
  @NonNull
  public final View orderTitleDivider;

  @NonNull
  public final ImageView preDiscountUnfoldIcon;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView totalFee;

  @NonNull
  public final ConstraintLayout totalFeeContainer;

  @NonNull
  public final View totalFeeDivider;

  /**
   * Every argument is matched by position, and most are TextViews or FrameLayouts, so the compiler
   * cannot catch two same-typed arguments swapped here or at the call in bind; such a swap would
   * quietly bind one view under another's name.
   */
  public OrderDetailEarnestOrderMsgBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull TextView earnestDiscount, @NonNull FrameLayout earnestDiscountContainer,
      @NonNull TextView earnestFee, @NonNull FrameLayout earnestFeeContainer,
      @NonNull TextView earnestFeeTitle, @NonNull TextView earnestOrderId,
      @NonNull FrameLayout earnestOrderIdContainer, @NonNull ShadowLinearLayout earnestOrderMsg,
      @NonNull TextView earnestOrderTitle, @NonNull TextView earnestPayTime,
      @NonNull FrameLayout earnestPayTimeContainer, @NonNull TextView earnestPayTimeTitle,
      @NonNull TextView earnestPrice, @NonNull FrameLayout earnestPriceContainer,
      @NonNull FrameLayout earnestTitleContainer, @NonNull TextView finalDiscount,
      @NonNull FrameLayout finalDiscountContainer, @NonNull ImageView finalDiscountUnfoldIcon,
      @NonNull TextView finalFee, @NonNull FrameLayout finalFeeContainer,
      @NonNull TextView finalFeeTitle, @NonNull TextView finalPayTime,
      @NonNull FrameLayout finalPayTimeContainer, @NonNull TextView finalPayTitle,
      @NonNull TextView finalPrice, @NonNull FrameLayout finalPriceContainer,
      @NonNull TextView finalPriceTitle, @NonNull FrameLayout finalTitleContainer,
      @NonNull FrameLayout huabeiContainer, @NonNull TextView huabeiFee,
      @NonNull View orderTitleDivider, @NonNull ImageView preDiscountUnfoldIcon,
      @NonNull TextView productCount, @NonNull TextView totalFee,
      @NonNull ConstraintLayout totalFeeContainer, @NonNull View totalFeeDivider) {
    this.rootView = rootView;
    this.earnestDiscount = earnestDiscount;
    this.earnestDiscountContainer = earnestDiscountContainer;
    this.earnestFee = earnestFee;
    this.earnestFeeContainer = earnestFeeContainer;
    this.earnestFeeTitle = earnestFeeTitle;
    this.earnestOrderId = earnestOrderId;
    this.earnestOrderIdContainer = earnestOrderIdContainer;
    this.earnestOrderMsg = earnestOrderMsg;
    this.earnestOrderTitle = earnestOrderTitle;
    this.earnestPayTime = earnestPayTime;
    this.earnestPayTimeContainer = earnestPayTimeContainer;
    this.earnestPayTimeTitle = earnestPayTimeTitle;
    this.earnestPrice = earnestPrice;
    this.earnestPriceContainer = earnestPriceContainer;
    this.earnestTitleContainer = earnestTitleContainer;
    this.finalDiscount = finalDiscount;
    this.finalDiscountContainer = finalDiscountContainer;
    this.finalDiscountUnfoldIcon = finalDiscountUnfoldIcon;
    this.finalFee = finalFee;
    this.finalFeeContainer = finalFeeContainer;
    this.finalFeeTitle = finalFeeTitle;
    this.finalPayTime = finalPayTime;
    this.finalPayTimeContainer = finalPayTimeContainer;
    this.finalPayTitle = finalPayTitle;
    this.finalPrice = finalPrice;
    this.finalPriceContainer = finalPriceContainer;
    this.finalPriceTitle = finalPriceTitle;
    this.finalTitleContainer = finalTitleContainer;
    this.huabeiContainer = huabeiContainer;
    this.huabeiFee = huabeiFee;
    this.orderTitleDivider = orderTitleDivider;
    this.preDiscountUnfoldIcon = preDiscountUnfoldIcon;
    this.productCount = productCount;
    this.totalFee = totalFee;
    this.totalFeeContainer = totalFeeContainer;
    this.totalFeeDivider = totalFeeDivider;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailEarnestOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailEarnestOrderMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so this returns the layout's own root, which bind needs, instead of the parent.
    View root = inflater.inflate(PayLayouts.order_detail_earnest_order_msg, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailEarnestOrderMsgBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup below stores its id before searching, so when a break leaves this block the code
    // after it knows which view was absent.
    missingId: {
      // findChildViewById searches the root's children only. A view found under the id but of
      // another type fails the cast with a ClassCastException, not with the missing-view message.
      // Lookups follow alphabetical order of id names, so if earnest_fee_title and final_fee are
      // both absent, only earnest_fee_title is reported.
      id = IdRes2.earnest_discount;
      TextView earnestDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnestDiscount == null) {
        break missingId;
      }

      id = IdRes2.earnest_discount_container;
      FrameLayout earnestDiscountContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (earnestDiscountContainer == null) {
        break missingId;
      }

      id = IdRes2.earnest_fee;
      TextView earnestFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnestFee == null) {
        break missingId;
      }

      id = IdRes2.earnest_fee_container;
      FrameLayout earnestFeeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (earnestFeeContainer == null) {
        break missingId;
      }

      id = IdRes2.earnest_fee_title;
      TextView earnestFeeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnestFeeTitle == null) {
        break missingId;
      }

      id = IdRes2.earnest_order_id;
      TextView earnestOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnestOrderId == null) {
        break missingId;
      }

      id = IdRes2.earnest_order_id_container;
      FrameLayout earnestOrderIdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (earnestOrderIdContainer == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root that is not a ShadowLinearLayout fails here with a
      // ClassCastException even when every child exists; the constructor call casts the root the
      // same way.
      ShadowLinearLayout earnestOrderMsg = (ShadowLinearLayout) rootView;

      id = IdRes2.earnest_order_title;
      TextView earnestOrderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnestOrderTitle == null) {
        break missingId;
      }

      id = IdRes2.earnest_pay_time;
      TextView earnestPayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnestPayTime == null) {
        break missingId;
      }

      id = IdRes2.earnest_pay_time_container;
      FrameLayout earnestPayTimeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (earnestPayTimeContainer == null) {
        break missingId;
      }

      id = IdRes2.earnest_pay_time_title;
      TextView earnestPayTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnestPayTimeTitle == null) {
        break missingId;
      }

      id = IdRes2.earnest_price;
      TextView earnestPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnestPrice == null) {
        break missingId;
      }

      id = IdRes2.earnest_price_container;
      FrameLayout earnestPriceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (earnestPriceContainer == null) {
        break missingId;
      }

      id = IdRes2.earnest_title_container;
      FrameLayout earnestTitleContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (earnestTitleContainer == null) {
        break missingId;
      }

      // From here on, lookups move to the final_ ids; because of the fixed order, a missing final_
      // view is only reported once every earnest_ view above was found.
      id = IdRes2.final_discount;
      TextView finalDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finalDiscount == null) {
        break missingId;
      }

      id = IdRes2.final_discount_container;
      FrameLayout finalDiscountContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (finalDiscountContainer == null) {
        break missingId;
      }

      id = IdRes2.final_discount_unfold_icon;
      ImageView finalDiscountUnfoldIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (finalDiscountUnfoldIcon == null) {
        break missingId;
      }

      id = IdRes2.final_fee;
      TextView finalFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finalFee == null) {
        break missingId;
      }

      id = IdRes2.final_fee_container;
      FrameLayout finalFeeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (finalFeeContainer == null) {
        break missingId;
      }

      id = IdRes2.final_fee_title;
      TextView finalFeeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finalFeeTitle == null) {
        break missingId;
      }

      id = IdRes2.final_pay_time;
      TextView finalPayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finalPayTime == null) {
        break missingId;
      }

      id = IdRes2.final_pay_time_container;
      FrameLayout finalPayTimeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (finalPayTimeContainer == null) {
        break missingId;
      }

      id = IdRes2.final_pay_title;
      TextView finalPayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finalPayTitle == null) {
        break missingId;
      }

      id = IdRes2.final_price;
      TextView finalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finalPrice == null) {
        break missingId;
      }

      id = IdRes2.final_price_container;
      FrameLayout finalPriceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (finalPriceContainer == null) {
        break missingId;
      }

      id = IdRes2.final_price_title;
      TextView finalPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finalPriceTitle == null) {
        break missingId;
      }

      id = IdRes2.final_title_container;
      FrameLayout finalTitleContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (finalTitleContainer == null) {
        break missingId;
      }

      // The two huabei ids follow all final_ ids in the same order, so their absence surfaces only
      // after those checks pass.
      id = IdRes2.huabei_container;
      FrameLayout huabeiContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (huabeiContainer == null) {
        break missingId;
      }

      id = IdRes2.huabei_fee;
      TextView huabeiFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (huabeiFee == null) {
        break missingId;
      }

      // No cast here, so the only way this step can fail is a missing id.
      id = IdRes2.order_title_divider;
      View orderTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleDivider == null) {
        break missingId;
      }

      id = IdRes2.pre_discount_unfold_icon;
      ImageView preDiscountUnfoldIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (preDiscountUnfoldIcon == null) {
        break missingId;
      }

      id = IdRes2.product_count;
      TextView productCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = IdRes2.total_fee;
      TextView totalFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      // The only child fetched as a ConstraintLayout; a view with this id of another layout type
      // fails the cast rather than the null check.
      id = IdRes2.total_fee_container;
      ConstraintLayout totalFeeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalFeeContainer == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all required children were found and each
      // matched its cast.
      id = IdRes2.total_fee_divider;
      View totalFeeDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeDivider == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, with the root
      // passed both as the ShadowLinearLayout root and again through earnestOrderMsg.
      return new OrderDetailEarnestOrderMsgBinding((ShadowLinearLayout) rootView, earnestDiscount,
          earnestDiscountContainer, earnestFee, earnestFeeContainer, earnestFeeTitle,
          earnestOrderId, earnestOrderIdContainer, earnestOrderMsg, earnestOrderTitle,
          earnestPayTime, earnestPayTimeContainer, earnestPayTimeTitle, earnestPrice,
          earnestPriceContainer, earnestTitleContainer, finalDiscount, finalDiscountContainer,
          finalDiscountUnfoldIcon, finalFee, finalFeeContainer, finalFeeTitle, finalPayTime,
          finalPayTimeContainer, finalPayTitle, finalPrice, finalPriceContainer, finalPriceTitle,
          finalTitleContainer, huabeiContainer, huabeiFee, orderTitleDivider, preDiscountUnfoldIcon,
          productCount, totalFee, totalFeeContainer, totalFeeDivider);
    }
    // id holds the value from the lookup that broke out of the block; for example, if only
    // earnest_pay_time is absent, id equals IdRes2.earnest_pay_time and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so callers see a failure at bind time rather than a null
    // field read later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
