/*
 * Binds the pay_order_status_count_down_item layout, exposing its ConstraintLayout root, a
 * countdown status TextView and a hintContent ConstraintLayout. inflate passes the inflated root
 * to bind, which resolves count_down_status and then hint_content. bind stops at the first of the
 * two that is absent and throws a NullPointerException naming it; on success the root is cast and
 * all three views are stored in final fields.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayOrderStatusCountDownItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView countDownStatusText;

  @NonNull
  public final ConstraintLayout hintContent;

  public PayOrderStatusCountDownItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView countDownStatusText, @NonNull ConstraintLayout hintContent) {
    this.rootLayout = rootLayout;
    this.countDownStatusText = countDownStatusText;
    this.hintContent = hintContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PayOrderStatusCountDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderStatusCountDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the addView call below controls attachment;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(PayLayouts.pay_order_status_count_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderStatusCountDownItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = IdRes2.count_down_status;
      TextView countDownStatusText = ViewBindings.findChildViewById(rootView, id);
      if (countDownStatusText == null) {
        break missingId;
      }

      id = IdRes2.hint_content;
      // The lookup searches only beneath rootView, so a hint_content id on the root itself would
      // not be found; if count_down_status is present but this view is not, the message names
      // hint_content.
      ConstraintLayout hintContent = ViewBindings.findChildViewById(rootView, id);
      if (hintContent == null) {
        break missingId;
      }

      return new PayOrderStatusCountDownItemBinding((ConstraintLayout) rootView,
          countDownStatusText, hintContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
