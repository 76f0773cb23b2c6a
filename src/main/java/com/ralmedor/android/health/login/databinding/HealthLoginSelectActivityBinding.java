/*
 * Holds typed references to the views of the login-select layout, so callers reach each view
 * without their own id lookups and casts. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or they call bind on a root that is already inflated. bind
 * looks up each required child by id and throws a NullPointerException naming the first one that
 * is absent. It binds the nested title bar through HealthLoginTouristBarBinding, whose own lookups
 * can fail the same way.
 */
package com.ralmedor.android.health.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.ralmedor.android.health.login.privacy.PrivacyView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIdResources;
import androidx.viewbinding.ViewBindings;

public final class HealthLoginSelectActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowConstraintLayout bottomContainer;

  @NonNull
  public final ShadowButton codeLoginButton;

  @NonNull
  public final ShadowButton passwordLoginButton;

  @NonNull
  public final PrivacyView privacyView;

  /**
   * Holds a nested binding rather than a view; the bar's root view is reached through
   * titleBar.getRoot().
   */
  @NonNull
  public final HealthLoginTouristBarBinding titleBar;

  public HealthLoginSelectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowConstraintLayout bottomContainer, @NonNull ShadowButton codeLoginButton,
      @NonNull ShadowButton passwordLoginButton, @NonNull PrivacyView privacyView,
      @NonNull HealthLoginTouristBarBinding titleBar) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.codeLoginButton = codeLoginButton;
    this.passwordLoginButton = passwordLoginButton;
    this.privacyView = privacyView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthLoginSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthLoginSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left false so
    // the flag below decides attachment. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutIds.health_login_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthLoginSelectActivityBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a break leaves the block it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      id = ViewIdResources.bottom_container;
      // findChildViewById searches the descendants of rootView. If the view with this id has
      // another class, the cast throws ClassCastException instead of the missing-view error.
      ShadowConstraintLayout bottomContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewIdResources.code_login;
      ShadowButton codeLoginButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (codeLoginButton == null) {
        break missingId;
      }

      id = ViewIdResources.password_login;
      ShadowButton passwordLoginButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginButton == null) {
        break missingId;
      }

      id = ViewIdResources.privacy_view;
      PrivacyView privacyView = (PrivacyView) ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = ViewIdResources.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The tourist bar's own bind can throw for its missing close or tourist views after every
      // lookup here has succeeded.
      HealthLoginTouristBarBinding binding_titleBar = HealthLoginTouristBarBinding.bind(titleBar);

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when every child was found.
      return new HealthLoginSelectActivityBinding((ConstraintLayout) rootView, bottomContainer,
          codeLoginButton, passwordLoginButton, privacyView, binding_titleBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
