/*
 * Binds the eight child views of the lecture payment layout, most of them custom views from the
 * app's pay package, to typed fields under a ConstraintLayout root. Both inflate methods inflate
 * the layout and hand its root to bind. bind looks up the children in declaration order and throws
 * on the first one that is absent, so any returned binding holds every view. getRoot returns the
 * root that bind was given.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;
import com.vallenix.android.module.pay.huabei.view.invite.InvitationCodeView;
import com.vallenix.android.module.pay.huabei.view.paybtn.PayBar;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class LecturePayActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under lecture_pay_coupon rather than an id named after the field; invite is likewise
   * found under lecture_pay_invite.
   */
  @NonNull
  public final CouponView coupon;

  @NonNull
  public final InvitationCodeView invite;

  @NonNull
  public final FrameLayout payAddressStub;

  @NonNull
  public final PayBar payBar;

  @NonNull
  public final PayChannelVerticalView payChannel;

  @NonNull
  public final ScrollView payContentArea;

  @NonNull
  public final FrameLayout payUserInfoStub;

  @NonNull
  public final TitleBar titleBar;

  public LecturePayActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CouponView coupon, @NonNull InvitationCodeView invite,
      @NonNull FrameLayout payAddressStub, @NonNull PayBar payBar,
      @NonNull PayChannelVerticalView payChannel, @NonNull ScrollView payContentArea,
      @NonNull FrameLayout payUserInfoStub, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.coupon = coupon;
    this.invite = invite;
    this.payAddressStub = payAddressStub;
    this.payBar = payBar;
    this.payChannel = payChannel;
    this.payContentArea = payContentArea;
    this.payUserInfoStub = payUserInfoStub;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LecturePayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params to the inflater. The root is attached afterwards with
   * addView, so the method always binds the new root itself. When attachToParent is true, parent
   * must be non-null.
   */
  @NonNull
  public static LecturePayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds5.lecture_pay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LecturePayActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error after the labeled block can name the view that was
    // missing.
    int id;
    missingId: {
      // Each result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      id = ViewIds6.lecture_pay_coupon;
      CouponView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = ViewIds6.lecture_pay_invite;
      InvitationCodeView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = ViewIds6.pay_address_stub;
      FrameLayout payAddressStub = ViewBindings.findChildViewById(rootView, id);
      if (payAddressStub == null) {
        break missingId;
      }

      id = ViewIds6.pay_bar;
      PayBar payBar = ViewBindings.findChildViewById(rootView, id);
      if (payBar == null) {
        break missingId;
      }

      id = ViewIds6.pay_channel;
      PayChannelVerticalView payChannel = ViewBindings.findChildViewById(rootView, id);
      if (payChannel == null) {
        break missingId;
      }

      id = ViewIds6.pay_content_area;
      ScrollView payContentArea = ViewBindings.findChildViewById(rootView, id);
      if (payContentArea == null) {
        break missingId;
      }

      id = ViewIds6.pay_user_info_stub;
      FrameLayout payUserInfoStub = ViewBindings.findChildViewById(rootView, id);
      if (payUserInfoStub == null) {
        break missingId;
      }

      id = ViewIds6.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new LecturePayActivityBinding((ConstraintLayout) rootView, coupon, invite,
          payAddressStub, payBar, payChannel, payContentArea, payUserInfoStub, titleBar);
    }
    // Turns the id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
