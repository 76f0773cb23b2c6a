/*
 * Gives typed access to the twenty-five named children of the pay screen layout, plus its
 * ConstraintLayout root. inflate creates the tree from LayoutIds.pay_activity and hands the root
 * to bind. bind fetches each child by its ViewIds constant in a fixed order, casts it to the
 * field's type, and passes all of them to the constructor in one call. The first child not found
 * stops the chain and raises a NullPointerException carrying its resource name. Fields are final
 * and set once, so a binding keeps the view objects found at bind time, and a changed tree needs a
 * new call to bind.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;
import com.vallenix.android.module.pay.huabei.view.paybtn.PayBar;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

/**
 * Implementing ViewBinding lets code that knows only that interface reach the root through
 * getRoot.
 */
public final class PayActivityBinding implements ViewBinding {
  /**
   * The root view itself, returned by getRoot; bind obtains it by casting rootView, not by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView applicableArea;

  @NonNull
  public final LinearLayout applicableAreaWrapper;

  /**
   * Typed as plain View, so bind needs no cast and accepts any view class found under divide_line.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView earnestTips;

  @NonNull
  public final CouponView lecturePayCoupon;

  @NonNull
  public final ShadowFrameLayout payAddressStub;

  @NonNull
  public final PayBar payBar;

  @NonNull
  public final PayChannelVerticalView payChannel;

  @NonNull
  public final ScrollView payContentArea;

  /**
   * Bound as a ViewStub. Once the stub is inflated it is taken out of the tree, and this field
   * still points at the detached stub rather than at the view that replaced it.
   */
  @NonNull
  public final ViewStub payGitInfo;

  @NonNull
  public final FrameLayout payInviteCodeStub;

  /**
   * Same ViewStub rule as payGitInfo: the field keeps the stub object, not the view it later
   * inflates into.
   */
  @NonNull
  public final ViewStub payItemQuantity;

  @NonNull
  public final TextView payProductMoney;

  @NonNull
  public final TextView payProductName;

  @NonNull
  public final ShadowFrameLayout payUserInfoStub;

  @NonNull
  public final FbFlowLayout productServices;

  @NonNull
  public final LinearLayout serviceLifeWrapper;

  @NonNull
  public final TextView timeLimit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView useHint;

  @NonNull
  public final TextView useHintTitle;

  @NonNull
  public final ConstraintLayout useHintWrapper;

  @NonNull
  public final ShadowLinearLayout useInfo;

  @NonNull
  public final TextView usePeriod;

  @NonNull
  public final LinearLayout usePeriodWrapper;

  public PayActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView applicableArea, @NonNull LinearLayout applicableAreaWrapper,
      @NonNull View divideLine, @NonNull TextView earnestTips,
      @NonNull CouponView lecturePayCoupon, @NonNull ShadowFrameLayout payAddressStub,
      @NonNull PayBar payBar, @NonNull PayChannelVerticalView payChannel,
      @NonNull ScrollView payContentArea, @NonNull ViewStub payGitInfo,
      @NonNull FrameLayout payInviteCodeStub, @NonNull ViewStub payItemQuantity,
      @NonNull TextView payProductMoney, @NonNull TextView payProductName,
      @NonNull ShadowFrameLayout payUserInfoStub, @NonNull FbFlowLayout productServices,
      @NonNull LinearLayout serviceLifeWrapper, @NonNull TextView timeLimit,
      @NonNull TitleBar titleBar, @NonNull TextView useHint, @NonNull TextView useHintTitle,
      @NonNull ConstraintLayout useHintWrapper, @NonNull ShadowLinearLayout useInfo,
      @NonNull TextView usePeriod, @NonNull LinearLayout usePeriodWrapper) {
    this.rootLayout = rootLayout;
    this.applicableArea = applicableArea;
    this.applicableAreaWrapper = applicableAreaWrapper;
    this.divideLine = divideLine;
    this.earnestTips = earnestTips;
    this.lecturePayCoupon = lecturePayCoupon;
    this.payAddressStub = payAddressStub;
    this.payBar = payBar;
    this.payChannel = payChannel;
    this.payContentArea = payContentArea;
    this.payGitInfo = payGitInfo;
    this.payInviteCodeStub = payInviteCodeStub;
    this.payItemQuantity = payItemQuantity;
    this.payProductMoney = payProductMoney;
    this.payProductName = payProductName;
    this.payUserInfoStub = payUserInfoStub;
    this.productServices = productServices;
    this.serviceLifeWrapper = serviceLifeWrapper;
    this.timeLimit = timeLimit;
    this.titleBar = titleBar;
    this.useHint = useHint;
    this.useHintTitle = useHintTitle;
    this.useHintWrapper = useHintWrapper;
    this.useInfo = useInfo;
    this.usePeriod = usePeriod;
    this.usePeriodWrapper = usePeriodWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false returns the root detached and without parent-derived layout
    // params, so the caller attaches it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree here; passing parent only lets it build layout params
    // for the root. Attachment happens on the next line, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.pay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityBinding bind(@NonNull View rootView) {
    // _id always holds the id of the lookup in progress, so the code after the labeled block can
    // name whichever lookup came back null. The lookups run in a fixed order and stop at the first
    // miss. With both earnest_tips and pay_bar absent, the message names only earnest_tips, and
    // pay_bar is reported only once earnest_tips is present.
    int _id;
    _missingId: {
      _id = ViewIds.applicable_area;
      TextView applicableArea = (TextView) ViewBindings.findChildViewById(rootView, _id);
      if (applicableArea == null) {
        break _missingId;
      }

      _id = ViewIds.applicable_area_wrapper;
      LinearLayout applicableAreaWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, _id);
      if (applicableAreaWrapper == null) {
        break _missingId;
      }

      _id = ViewIds.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, _id);
      if (divideLine == null) {
        break _missingId;
      }

      _id = ViewIds.earnest_tips;
      TextView earnestTips = (TextView) ViewBindings.findChildViewById(rootView, _id);
      if (earnestTips == null) {
        break _missingId;
      }

      _id = ViewIds.lecture_pay_coupon;
      // Each cast like this one throws ClassCastException, not the NullPointerException below,
      // when the id exists but belongs to a view of another class.
      CouponView lecturePayCoupon = (CouponView) ViewBindings.findChildViewById(rootView, _id);
      if (lecturePayCoupon == null) {
        break _missingId;
      }

      _id = ViewIds.pay_address_stub;
      ShadowFrameLayout payAddressStub = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, _id);
      if (payAddressStub == null) {
        break _missingId;
      }

      _id = ViewIds.pay_bar;
      PayBar payBar = (PayBar) ViewBindings.findChildViewById(rootView, _id);
      if (payBar == null) {
        break _missingId;
      }

      _id = ViewIds.pay_channel;
      PayChannelVerticalView payChannel = (PayChannelVerticalView) ViewBindings.findChildViewById(rootView, _id);
      if (payChannel == null) {
        break _missingId;
      }

      _id = ViewIds.pay_content_area;
      ScrollView payContentArea = (ScrollView) ViewBindings.findChildViewById(rootView, _id);
      if (payContentArea == null) {
        break _missingId;
      }

      _id = ViewIds.pay_git_info;
      // Only an uninflated stub can be found here. Once inflated it has left the tree, so a second
      // bind on the same root either misses this id or meets a view of another class and fails the
      // cast.
      ViewStub payGitInfo = (ViewStub) ViewBindings.findChildViewById(rootView, _id);
      if (payGitInfo == null) {
        break _missingId;
      }

      _id = ViewIds.pay_invite_code_stub;
      FrameLayout payInviteCodeStub = (FrameLayout) ViewBindings.findChildViewById(rootView, _id);
      if (payInviteCodeStub == null) {
        break _missingId;
      }

      _id = ViewIds.pay_item_quantity;
      ViewStub payItemQuantity = (ViewStub) ViewBindings.findChildViewById(rootView, _id);
      if (payItemQuantity == null) {
        break _missingId;
      }

      _id = ViewIds.pay_product_money;
      TextView payProductMoney = (TextView) ViewBindings.findChildViewById(rootView, _id);
      if (payProductMoney == null) {
        break _missingId;
      }

      _id = ViewIds.pay_product_name;
      TextView payProductName = (TextView) ViewBindings.findChildViewById(rootView, _id);
      if (payProductName == null) {
        break _missingId;
      }

      _id = ViewIds.pay_user_info_stub;
      ShadowFrameLayout payUserInfoStub = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, _id);
      if (payUserInfoStub == null) {
        break _missingId;
      }

      _id = ViewIds.product_services;
      FbFlowLayout productServices = (FbFlowLayout) ViewBindings.findChildViewById(rootView, _id);
      if (productServices == null) {
        break _missingId;
      }

      _id = ViewIds.service_life_wrapper;
      LinearLayout serviceLifeWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, _id);
      if (serviceLifeWrapper == null) {
        break _missingId;
      }

      _id = ViewIds.time_limit;
      TextView timeLimit = (TextView) ViewBindings.findChildViewById(rootView, _id);
      if (timeLimit == null) {
        break _missingId;
      }

      _id = ViewIds.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, _id);
      if (titleBar == null) {
        break _missingId;
      }

      _id = ViewIds.use_hint;
      TextView useHint = (TextView) ViewBindings.findChildViewById(rootView, _id);
      if (useHint == null) {
        break _missingId;
      }

      _id = ViewIds.use_hint_title;
      TextView useHintTitle = (TextView) ViewBindings.findChildViewById(rootView, _id);
      if (useHintTitle == null) {
        break _missingId;
      }

      _id = ViewIds.use_hint_wrapper;
      ConstraintLayout useHintWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, _id);
      if (useHintWrapper == null) {
        break _missingId;
      }

      _id = ViewIds.use_info;
      ShadowLinearLayout useInfo = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, _id);
      if (useInfo == null) {
        break _missingId;
      }

      _id = ViewIds.use_period;
      TextView usePeriod = (TextView) ViewBindings.findChildViewById(rootView, _id);
      if (usePeriod == null) {
        break _missingId;
      }

      _id = ViewIds.use_period_wrapper;
      LinearLayout usePeriodWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, _id);
      if (usePeriodWrapper == null) {
        break _missingId;
      }

      // rootView is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException after every lookup has passed.
      return new PayActivityBinding((ConstraintLayout) rootView, applicableArea, applicableAreaWrapper, divideLine, earnestTips, lecturePayCoupon, payAddressStub, payBar, payChannel, payContentArea, payGitInfo, payInviteCodeStub, payItemQuantity, payProductMoney, payProductName, payUserInfoStub, productServices, serviceLifeWrapper, timeLimit, titleBar, useHint, useHintTitle, useHintWrapper, useInfo, usePeriod, usePeriodWrapper);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message below.
    String missingId = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
