/*
 * Binds the quick-login top background layout: two ImageViews, human and logo, under a
 * ConstraintLayout root. bind looks them up in that order, returns a binding only when both exist,
 * and otherwise throws naming the missing id; the inflate overloads inflate unattached, attach on
 * request and end in bind.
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

public final class HealthLoginQuickTopBgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView human;

  @NonNull
  public final ImageView logo;

  public HealthLoginQuickTopBgBinding(@NonNull ConstraintLayout root, @NonNull ImageView human,
      @NonNull ImageView logo) {
    this.root = root;
    this.human = human;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HealthLoginQuickTopBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthLoginQuickTopBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the layout's own root view, whatever parent is passed, because attachToRoot is
    // false.
    View root = inflater.inflate(LayoutIds.health_login_quick_top_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthLoginQuickTopBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // human is checked before logo, so if both are missing only human is reported.
      id = ViewIdResources.human;
      ImageView human = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (human == null) {
        break missingId;
      }

      id = ViewIdResources.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Both lookups succeeded; rootView must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new HealthLoginQuickTopBgBinding((ConstraintLayout) rootView, human, logo);
    }
    // Example: with human present and logo missing, id was last set to logo, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
