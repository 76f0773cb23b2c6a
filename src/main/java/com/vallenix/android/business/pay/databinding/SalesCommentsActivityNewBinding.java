/*
 * Wraps the second comments screen layout, whose only bound view is its LinearLayout root. bind
 * looks up no children. It throws on a null root, then stores the same root as both rootView and
 * contentLayout, so either field reaches the one view.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;

public final class SalesCommentsActivityNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  public SalesCommentsActivityNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesCommentsActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesCommentsActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params unless attachToParent is true, in which case it must be
    // non-null for the addView call.
    View root = inflater.inflate(PayLayouts.sales_comments_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesCommentsActivityNewBinding bind(@NonNull View rootView) {
    // A null cast would not fail by itself, so this check stops a null root from reaching the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout is the root object itself, so the layout's root must be a LinearLayout or this
    // cast throws ClassCastException.
    LinearLayout content = (LinearLayout) rootView;

    return new SalesCommentsActivityNewBinding((LinearLayout) rootView, content);
  }
}
