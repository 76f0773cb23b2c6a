/*
 * Binds the pay_order_teacher_item layout: a LinearLayout root holding an avatar ImageView and a
 * name TextView. bind resolves avatar first and name second, so when both are absent the exception
 * names avatar. On success the root is cast to LinearLayout and all three views are stored in
 * final fields.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayOrderTeacherItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView teacherNameText;

  public PayOrderTeacherItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView avatarImage, @NonNull TextView teacherNameText) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.teacherNameText = teacherNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PayOrderTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent; a container that later
    // adds it without params falls back to its own default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(PayLayouts.pay_order_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderTeacherItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = IdRes2.avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = IdRes2.name;
      // The name id is looked up only after avatar is found, so a layout lacking only this view
      // fails with a message naming name.
      TextView teacherNameText = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameText == null) {
        break missingId;
      }

      // This cast is the only type check on rootView; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new PayOrderTeacherItemBinding((LinearLayout) rootView, avatarImage, teacherNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
