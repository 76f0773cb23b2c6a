/*
 * Gives typed access to the balance notice dialog: a ConstraintLayout root with a
 * RoundCornerButton and a LinearLayout container, bound from LayoutIds.pay_balance_notice_dialog
 * by id lookup.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RoundCornerButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class PayBalanceNoticeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundCornerButton buyButton;

  @NonNull
  public final LinearLayout containerLayout;

  public PayBalanceNoticeDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RoundCornerButton buyButton, @NonNull LinearLayout containerLayout) {
    this.rootLayout = rootLayout;
    this.buyButton = buyButton;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PayBalanceNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBalanceNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(LayoutIds.pay_balance_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBalanceNoticeDialogBinding bind(@NonNull View rootView) {
    // There are only two lookups, buy then container, and _id tracks the current one. If buy is
    // missing, the message names buy and container is never searched.
    int _id;
    _missingId: {
      _id = ViewIds.buy;
      RoundCornerButton buyButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, _id);
      if (buyButton == null) {
        break _missingId;
      }

      _id = ViewIds.container;
      LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, _id);
      if (containerLayout == null) {
        break _missingId;
      }

      // Each cast here or above throws ClassCastException when the view exists but is of another
      // class; this is separate from the missing-id path below.
      return new PayBalanceNoticeDialogBinding((ConstraintLayout) rootView, buyButton, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
