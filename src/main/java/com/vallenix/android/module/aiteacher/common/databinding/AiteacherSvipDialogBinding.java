/*
 * Binds the dialog layout: a FrameLayout root containing a ShadowConstraintLayout container, title
 * and content text, a close icon and a ShadowButton. Inflation creates the root and optionally
 * adds it to a parent. bind then looks up the five children in order and either returns a binding
 * holding them all or throws, naming the first missing id.
 */
package com.vallenix.android.module.aiteacher.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.AiteacherId;
import unnamed.AiteacherLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiteacherSvipDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShadowButton button;

  @NonNull
  public final ShadowConstraintLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView title;

  public AiteacherSvipDialogBinding(@NonNull FrameLayout rootView, @NonNull ShadowButton button,
      @NonNull ShadowConstraintLayout container, @NonNull TextView content,
      @NonNull ImageView dialogClose, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.content = content;
    this.dialogClose = dialogClose;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiteacherSvipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiteacherSvipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand keeps the parent's layout params
    // while leaving attachment to the caller; a null parent with attachToParent true throws on
    // addView.
    View root = inflater.inflate(AiteacherLayout.aiteacher_svip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiteacherSvipDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is button, container, content, dialog_close, title. Example: with button
    // and container present but content absent, the block breaks after the third lookup and the
    // exception names content even if later views are missing too.
    missingId: {
      id = AiteacherId.button;
      ShadowButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = AiteacherId.container;
      ShadowConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AiteacherId.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = AiteacherId.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = AiteacherId.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only when all five are found is the root cast to FrameLayout; a different root type throws
      // ClassCastException.
      return new AiteacherSvipDialogBinding((FrameLayout) rootView, button, container, content,
          dialogClose, title);
    }
    // getResourceName turns the failing id into its resource name for the message; this line is
    // reached only through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
