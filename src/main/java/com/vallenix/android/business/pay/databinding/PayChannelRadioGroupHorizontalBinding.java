/*
 * Binds the pay_channel_radio_group_horizontal layout: a LinearLayout root containing a RadioGroup
 * and two CenterRadioButton views. bind checks the alipay button, the group and the weixin button
 * in that order and throws naming the first missing id. The root is stored both as rootView and as
 * payChannelContainer. No listeners or checked state are set up.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.CenterRadioButton;

import unnamed.IdRes2;
import androidx.viewbinding.ViewBinding;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class PayChannelRadioGroupHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CenterRadioButton payChannelAlipay;

  /**
   * Same object as rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final LinearLayout payChannelContainer;

  /**
   * Bound separately from the buttons; nothing here checks whether the buttons are children of
   * this group.
   */
  @NonNull
  public final RadioGroup payChannelGroup;

  @NonNull
  public final CenterRadioButton payChannelWeixin;

  public PayChannelRadioGroupHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull CenterRadioButton payChannelAlipay, @NonNull LinearLayout payChannelContainer,
      @NonNull RadioGroup payChannelGroup, @NonNull CenterRadioButton payChannelWeixin) {
    this.rootView = rootView;
    this.payChannelAlipay = payChannelAlipay;
    this.payChannelContainer = payChannelContainer;
    this.payChannelGroup = payChannelGroup;
    this.payChannelWeixin = payChannelWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayChannelRadioGroupHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayChannelRadioGroupHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if given, only provides layout params until the addView
    // below.
    View root = inflater.inflate(PayLayouts.pay_channel_radio_group_horizontal, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayChannelRadioGroupHorizontalBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = IdRes2.pay_channel_alipay;
      // findChildViewById searches below the root only. A view with this id that is not a
      // CenterRadioButton fails the cast with ClassCastException instead of the missing-view
      // error.
      CenterRadioButton payChannelAlipay =
          (CenterRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (payChannelAlipay == null) {
        break missingId;
      }

      // Taken from the root by cast because the root is not among the views findChildViewById
      // searches.
      LinearLayout payChannelContainer = (LinearLayout) rootView;

      id = IdRes2.pay_channel_group;
      RadioGroup payChannelGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (payChannelGroup == null) {
        break missingId;
      }

      id = IdRes2.pay_channel_weixin;
      CenterRadioButton payChannelWeixin =
          (CenterRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (payChannelWeixin == null) {
        break missingId;
      }

      return new PayChannelRadioGroupHorizontalBinding((LinearLayout) rootView, payChannelAlipay,
          payChannelContainer, payChannelGroup, payChannelWeixin);
    }
    // Only reached through a break; id still holds the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
