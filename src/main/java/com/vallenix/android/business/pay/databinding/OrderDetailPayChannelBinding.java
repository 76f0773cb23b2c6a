/*
 * Wraps the order_detail_pay_channel layout: a ShadowFrameLayout root holding one required
 * PayChannelVerticalView. inflate builds the layout from PayLayouts.order_detail_pay_channel and
 * passes its root to bind, which finds the pay_channel child or throws, naming its id.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailPayChannelBinding implements ViewBinding {

  @NonNull
  public final ShadowFrameLayout rootView;

  @NonNull
  public final PayChannelVerticalView payChannel;

  public OrderDetailPayChannelBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull PayChannelVerticalView payChannel) {
    this.rootView = rootView;
    this.payChannel = payChannel;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it.
   */
  @NonNull
  public static OrderDetailPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than parent, so bind receives the
    // right view.
    View root = inflater.inflate(PayLayouts.order_detail_pay_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailPayChannelBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup there is one exit: a miss breaks to the throw with id still equal to
    // IdRes2.pay_channel.
    missingId: {
      id = IdRes2.pay_channel;
      PayChannelVerticalView payChannel =
          (PayChannelVerticalView) ViewBindings.findChildViewById(rootView, id);
      if (payChannel == null) {
        break missingId;
      }

      // The root is cast to ShadowFrameLayout only after the child is found.
      return new OrderDetailPayChannelBinding((ShadowFrameLayout) rootView, payChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
