/*
 * Wraps the inflated login background layout, a ConstraintLayout root holding one ImageView, and
 * exposes both as final fields. Both inflate overloads end in bind, which either returns a binding
 * with both views set or throws.
 */
package com.ralmedor.android.health.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIdResources;
import androidx.viewbinding.ViewBindings;

public final class HealthLoginBgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView loginTopBg;

  public HealthLoginBgBinding(@NonNull ConstraintLayout root, @NonNull ImageView loginTopBg) {
    this.root = root;
    this.loginTopBg = loginTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HealthLoginBgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthLoginBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself; attaching,
    // when asked for, is done by hand below.
    View root = inflater.inflate(LayoutIds.health_login_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthLoginBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdResources.login_top_bg;
      ImageView loginTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginTopBg == null) {
        break missingId;
      }

      return new HealthLoginBgBinding((ConstraintLayout) rootView, loginTopBg);
    }
    // id still holds login_top_bg, the only id looked up, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
