/*
 * Binds the pay_result_dialog layout: a ConstraintLayout root with cancel and message text views,
 * an icon image view, a retry CardView and a retry_text text view. Both inflate overloads pass the
 * inflated root to bind. bind looks up cancel, icon, message, retry and retry_text in that order
 * and returns a binding only when all five exist. The first absent ID stops the lookups, and its
 * resource name goes into the thrown NullPointerException.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayResultDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Typed as CardView, so the view with this ID must be a CardView.
   */
  @NonNull
  public final CardView retry;

  @NonNull
  public final TextView retryText;

  public PayResultDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView icon, @NonNull TextView message, @NonNull CardView retry,
      @NonNull TextView retryText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.icon = icon;
    this.message = message;
    this.retry = retry;
    this.retryText = retryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the dialog root; attaching, if requested, follows.
    View root = inflater.inflate(PayLayouts.pay_result_dialog, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor and lands on the throw, with id set to the
    // lookup that failed. For example, if retry is missing, cancel, icon and message were found
    // and the message names retry.
    missingId: {
      id = IdRes2.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = IdRes2.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = IdRes2.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = IdRes2.retry;
      CardView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = IdRes2.retry_text;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new PayResultDialogBinding((ConstraintLayout) rootView, cancel, icon, message, retry,
          retryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
