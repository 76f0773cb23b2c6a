/*
 * Binds a picture element layout: a FrameLayout root holding one SubsamplingScaleImageView.
 * inflate builds the tree and delegates to bind. bind finds the image by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesPictureElementBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as SubsamplingScaleImageView from the subsampling-scale-image-view library. A different
   * view class under the image id fails the cast in bind.
   */
  @NonNull
  public final SubsamplingScaleImageView image;

  public SalesPictureElementBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesPictureElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesPictureElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    // Otherwise the root is returned detached.
    View root = inflater.inflate(PayLayouts.sales_picture_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesPictureElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single child there is only one possible failure, so the message can only ever name
      // the image id.
      id = IdRes2.image;
      SubsamplingScaleImageView image = (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The FrameLayout cast of the root is reached only after the image was found.
      return new SalesPictureElementBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
