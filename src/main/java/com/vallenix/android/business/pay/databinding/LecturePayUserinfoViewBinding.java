/*
 * Inflates or binds the pay user-info row and exposes its root, arrow and status views. The layout
 * field is the root cast to RelativeLayout, so layout and rootView are the same object. Only arrow
 * and status are looked up, and an absent one raises NullPointerException with its resource name.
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

public final class LecturePayUserinfoViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView status;

  public LecturePayUserinfoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull ImageView arrow, @NonNull TextView status) {
    this.rootView = rootView;
    this.layout = layout;
    this.arrow = arrow;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LecturePayUserinfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LecturePayUserinfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this row's root. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(PayLayouts.lecture_pay_userinfo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LecturePayUserinfoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // rather than the absent-view error.
      RelativeLayout layout = (RelativeLayout) rootView;

      // If the arrow is absent, the code breaks out with id set to this value, which then names
      // the view in the thrown message.
      id = IdRes2.pay_user_info_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = IdRes2.pay_user_info_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new LecturePayUserinfoViewBinding((RelativeLayout) rootView, layout, arrow, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
