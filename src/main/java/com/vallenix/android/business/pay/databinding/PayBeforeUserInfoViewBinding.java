/*
 * Binds the pay_before_user_info_view layout, whose RelativeLayout root contains an arrow image
 * and a status text. bind checks both children in order and throws with the resource name of the
 * first one missing. The inflate overloads only create the tree and hand it to bind.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes2;
import androidx.viewbinding.ViewBinding;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class PayBeforeUserInfoViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Alias of rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final RelativeLayout payContainer;

  @NonNull
  public final ImageView payUserInfoArrow;

  @NonNull
  public final TextView payUserInfoStatus;

  public PayBeforeUserInfoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout payContainer, @NonNull ImageView payUserInfoArrow,
      @NonNull TextView payUserInfoStatus) {
    this.rootView = rootView;
    this.payContainer = payContainer;
    this.payUserInfoArrow = payUserInfoArrow;
    this.payUserInfoStatus = payUserInfoStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBeforeUserInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBeforeUserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only when attachToParent is true; a true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(PayLayouts.pay_before_user_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBeforeUserInfoViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This cast comes first and involves no id, so a root of another type throws
      // ClassCastException before any lookup runs.
      RelativeLayout payContainer = (RelativeLayout) rootView;

      id = IdRes2.pay_user_info_arrow;
      // A failed lookup leaves id set to this view's id, which the code after the block turns into
      // the error text.
      ImageView payUserInfoArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (payUserInfoArrow == null) {
        break missingId;
      }

      id = IdRes2.pay_user_info_status;
      TextView payUserInfoStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payUserInfoStatus == null) {
        break missingId;
      }

      return new PayBeforeUserInfoViewBinding((RelativeLayout) rootView, payContainer,
          payUserInfoArrow, payUserInfoStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
