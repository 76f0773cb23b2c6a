/*
 * Binds the pay_channel_horizontal_item_3 layout, a ConstraintLayout root with two ImageViews and
 * a TextView. It follows the same steps and ids as the item_2 binding, with a different layout.
 * bind resolves the image, select and text views in that order and throws naming the first missing
 * one; inflate builds the tree and calls bind.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.IdRes2;
import androidx.viewbinding.ViewBinding;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class PayChannelHorizontalItem3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView payChannelImage;

  @NonNull
  public final ImageView payChannelSelect;

  @NonNull
  public final TextView payChannelText;

  public PayChannelHorizontalItem3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView payChannelImage, @NonNull ImageView payChannelSelect,
      @NonNull TextView payChannelText) {
    this.rootView = rootView;
    this.payChannelImage = payChannelImage;
    this.payChannelSelect = payChannelSelect;
    this.payChannelText = payChannelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayChannelHorizontalItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayChannelHorizontalItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; with attachToParent false the caller must add the root
    // itself.
    View root = inflater.inflate(PayLayouts.pay_channel_horizontal_item_3, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayChannelHorizontalItem3Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = IdRes2.pay_channel_image;
      // A lookup that returns null breaks out of the block with id still set to its own id, so
      // later views are not searched.
      ImageView payChannelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (payChannelImage == null) {
        break missingId;
      }

      id = IdRes2.pay_channel_select;
      ImageView payChannelSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (payChannelSelect == null) {
        break missingId;
      }

      id = IdRes2.pay_channel_text;
      TextView payChannelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payChannelText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type throws ClassCastException
      // only once every child was found.
      return new PayChannelHorizontalItem3Binding((ConstraintLayout) rootView, payChannelImage,
          payChannelSelect, payChannelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
