/*
 * Gives typed access to the views of the PayLayouts.sales_customer_service_dialog layout, whose
 * root must be a ConstraintLayout. inflate builds the view tree and passes its root to bind. bind
 * resolves six required children by their IdRes2 ids, in a fixed order, and creates the binding
 * only when all of them are present. A missing child makes bind throw a NullPointerException
 * carrying that child's resource name, so no instance ever holds a null field.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesCustomerServiceDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout miniApp;

  @NonNull
  public final FrameLayout onlineChat;

  @NonNull
  public final FrameLayout phone;

  @NonNull
  public final TextView title;

  /**
   * Only assigns the fields. Nothing here checks for null; that guarantee comes from bind.
   */
  public SalesCustomerServiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout content, @NonNull FrameLayout miniApp,
      @NonNull FrameLayout onlineChat, @NonNull FrameLayout phone, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.miniApp = miniApp;
    this.onlineChat = onlineChat;
    this.phone = phone;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesCustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesCustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root parent-based layout params.
    // The optional addView below then performs the attachment itself.
    View root = inflater.inflate(PayLayouts.sales_customer_service_dialog, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesCustomerServiceDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path can name whichever id failed.
    int id;
    missingId: {
      id = IdRes2.close;
      // A view found under this id that is not an ImageView causes ClassCastException here, not
      // the missing-id error.
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = IdRes2.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = IdRes2.mini_app;
      FrameLayout miniApp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (miniApp == null) {
        break missingId;
      }

      id = IdRes2.online_chat;
      FrameLayout onlineChat = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (onlineChat == null) {
        break missingId;
      }

      // The three FrameLayout lookups run in the order miniApp, onlineChat, phone. If two of them
      // are missing, the message names the earlier one.
      id = IdRes2.phone;
      FrameLayout phone = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = IdRes2.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the dialog layout's top element to be a ConstraintLayout.
      return new SalesCustomerServiceDialogBinding((ConstraintLayout) rootView, close, content,
          miniApp, onlineChat, phone, title);
    }
    // getResourceName turns the stored id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
