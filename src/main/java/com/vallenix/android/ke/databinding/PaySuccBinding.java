/*
 * Binds a payment-success layout: a ConstraintLayout found under a FrameLayout root, holding a
 * close image, a success icon, a title, a tip text and a ShadowButton. inflate builds the tree and
 * passes its root to bind. bind looks up container, pay_succ_close, pay_succ_goto,
 * pay_succ_goto_tip, success_icon and title by ID in that order. It throws with the name of the
 * first absent ID, or returns an instance whose fields never change.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class PaySuccBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Unlike contentFrame, this is a child found by the container ID, not the root.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Refers to the same FrameLayout as rootView, because bind casts the root into this field.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ShadowButton gotoButton;

  @NonNull
  public final TextView gotoTip;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView title;

  public PaySuccBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container,
      @NonNull FrameLayout contentFrame, @NonNull ImageView closeButton,
      @NonNull ShadowButton gotoButton, @NonNull TextView gotoTip, @NonNull ImageView successIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.contentFrame = contentFrame;
    this.closeButton = closeButton;
    this.gotoButton = gotoButton;
    this.gotoTip = gotoTip;
    this.successIcon = successIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(LayoutIds5.pay_succ, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccBinding bind(@NonNull View rootView) {
    // id keeps the ID of the latest lookup. If pay_succ_goto is missing, the break leaves id at
    // ViewIds6.pay_succ_goto and the message names it.
    int id;
    missingId: {
      id = ViewIds6.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = ViewIds6.pay_succ_close;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds6.pay_succ_goto;
      // A view with this ID that is not a ShadowButton fails the cast instead of producing the
      // missing-view message.
      ShadowButton gotoButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (gotoButton == null) {
        break missingId;
      }

      id = ViewIds6.pay_succ_goto_tip;
      TextView gotoTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gotoTip == null) {
        break missingId;
      }

      id = ViewIds6.success_icon;
      ImageView successIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = ViewIds6.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PaySuccBinding((FrameLayout) rootView, container, contentFrame, closeButton,
          gotoButton, gotoTip, successIcon, title);
    }
    // getResourceName turns the failed ID into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
