/*
 * Gives typed access to the views of the invitation-code dialog layout. The inflate overloads
 * build the tree from LayoutIds.order_invitation_code_dialog and pass its root to bind. bind looks
 * up each required child by its ViewIds constant, casts it, and hands all of them to the
 * constructor. A child that cannot be found ends the lookups with a NullPointerException naming
 * that id, so a binding is never built with gaps.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class OrderInvitationCodeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShadowButton negativeButton;

  @NonNull
  public final ShadowButton positiveButton;

  @NonNull
  public final EditText inputView;

  /**
   * Refers to the same object as rootLayout, because bind casts rootView for both instead of
   * looking this one up.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView titleView;

  public OrderInvitationCodeDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShadowButton negativeButton, @NonNull ShadowButton positiveButton,
      @NonNull EditText inputView, @NonNull ConstraintLayout dialogLayout,
      @NonNull TextView tipView, @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.inputView = inputView;
    this.dialogLayout = dialogLayout;
    this.tipView = tipView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.order_invitation_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInvitationCodeDialogBinding bind(@NonNull View rootView) {
    // _id is set before each lookup, so after a break it holds the id that was not found. For
    // example, with tip_view absent, the first three lookups pass and the message names tip_view.
    int _id;
    _missingId: {
      _id = ViewIds.dialog_negative_btn;
      ShadowButton negativeButton = (ShadowButton) ViewBindings.findChildViewById(rootView, _id);
      if (negativeButton == null) {
        break _missingId;
      }

      _id = ViewIds.dialog_positive_btn;
      ShadowButton positiveButton = (ShadowButton) ViewBindings.findChildViewById(rootView, _id);
      if (positiveButton == null) {
        break _missingId;
      }

      _id = ViewIds.input_view;
      EditText inputView = (EditText) ViewBindings.findChildViewById(rootView, _id);
      if (inputView == null) {
        break _missingId;
      }

      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      _id = ViewIds.tip_view;
      TextView tipView = (TextView) ViewBindings.findChildViewById(rootView, _id);
      if (tipView == null) {
        break _missingId;
      }

      _id = ViewIds.title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, _id);
      if (titleView == null) {
        break _missingId;
      }

      return new OrderInvitationCodeDialogBinding((ConstraintLayout) rootView, negativeButton,
          positiveButton, inputView, dialogLayout, tipView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
