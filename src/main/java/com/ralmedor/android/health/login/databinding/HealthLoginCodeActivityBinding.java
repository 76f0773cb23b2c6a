/*
 * Binds the code-login screen layout: fifteen child views under a ConstraintLayout root, including
 * phone and code input rows, three ShadowButtons, a PrivacyView and a TitleBar. Callers either
 * inflate through an inflate overload or pass an already inflated root to bind, and both paths end
 * in bind. bind resolves every child in a fixed order and builds the instance only when all of
 * them are found. Fields are final and set once, so a binding keeps pointing at the views of the
 * one inflation it was made from.
 */
package com.ralmedor.android.health.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.ralmedor.android.health.login.privacy.PrivacyView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIdResources;
import androidx.viewbinding.ViewBindings;

public final class HealthLoginCodeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShadowConstraintLayout codeArea;

  @NonNull
  public final ShadowButton codeBtn;

  @NonNull
  public final View codeDivider;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView codePrefix;

  @NonNull
  public final ShadowButton login;

  @NonNull
  public final TextView pageTip;

  @NonNull
  public final ShadowButton passwordLogin;

  @NonNull
  public final ShadowConstraintLayout phoneArea;

  @NonNull
  public final ImageView phoneClear;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView phonePrefix;

  @NonNull
  public final PrivacyView privacyView;

  @NonNull
  public final TitleBar titleBar;

  public HealthLoginCodeActivityBinding(@NonNull ConstraintLayout root,
      @NonNull ShadowConstraintLayout codeArea, @NonNull ShadowButton codeBtn,
      @NonNull View codeDivider, @NonNull EditText codeEdit, @NonNull TextView codePrefix,
      @NonNull ShadowButton login, @NonNull TextView pageTip, @NonNull ShadowButton passwordLogin,
      @NonNull ShadowConstraintLayout phoneArea, @NonNull ImageView phoneClear,
      @NonNull View phoneDivider, @NonNull EditText phoneEdit, @NonNull TextView phonePrefix,
      @NonNull PrivacyView privacyView, @NonNull TitleBar titleBar) {
    this.root = root;
    this.codeArea = codeArea;
    this.codeBtn = codeBtn;
    this.codeDivider = codeDivider;
    this.codeEdit = codeEdit;
    this.codePrefix = codePrefix;
    this.login = login;
    this.pageTip = pageTip;
    this.passwordLogin = passwordLogin;
    this.phoneArea = phoneArea;
    this.phoneClear = phoneClear;
    this.phoneDivider = phoneDivider;
    this.phoneEdit = phoneEdit;
    this.phonePrefix = phonePrefix;
    this.privacyView = privacyView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object passed to the constructor, the top view of the bound hierarchy.
    return root;
  }

  @NonNull
  public static HealthLoginCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthLoginCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(LayoutIds.health_login_code_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthLoginCodeActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed.
    int id;
    // Each step sets id before looking it up and breaks on null, so the checks stop at the first
    // missing view and later ids are never searched.
    missingId: {
      // findChildViewById searches the views below rootView, so rootView itself can never match
      // one of these ids.
      id = ViewIdResources.code_area;
      // If a view with this id exists but is not a ShadowConstraintLayout, the cast throws
      // ClassCastException; only absence goes through the missing-id path.
      ShadowConstraintLayout codeArea =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeArea == null) {
        break missingId;
      }

      id = ViewIdResources.code_btn;
      ShadowButton codeBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = ViewIdResources.code_divider;
      // Dividers are kept as plain View, so no cast is made and any view type carrying this id is
      // accepted.
      View codeDivider = ViewBindings.findChildViewById(rootView, id);
      if (codeDivider == null) {
        break missingId;
      }

      id = ViewIdResources.code_edit;
      EditText codeEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = ViewIdResources.code_prefix;
      TextView codePrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codePrefix == null) {
        break missingId;
      }

      id = ViewIdResources.login;
      ShadowButton login = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = ViewIdResources.page_tip;
      TextView pageTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pageTip == null) {
        break missingId;
      }

      id = ViewIdResources.password_login;
      ShadowButton passwordLogin = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (passwordLogin == null) {
        break missingId;
      }

      id = ViewIdResources.phone_area;
      ShadowConstraintLayout phoneArea =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneArea == null) {
        break missingId;
      }

      id = ViewIdResources.phone_clear;
      ImageView phoneClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phoneClear == null) {
        break missingId;
      }

      id = ViewIdResources.phone_divider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = ViewIdResources.phone_edit;
      EditText phoneEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = ViewIdResources.phone_prefix;
      TextView phonePrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }

      id = ViewIdResources.privacy_view;
      PrivacyView privacyView = (PrivacyView) ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = ViewIdResources.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException, even though
      // all fifteen lookups have succeeded.
      return new HealthLoginCodeActivityBinding((ConstraintLayout) rootView, codeArea, codeBtn,
          codeDivider, codeEdit, codePrefix, login, pageTip, passwordLogin, phoneArea, phoneClear,
          phoneDivider, phoneEdit, phonePrefix, privacyView, titleBar);
    }
    // Example: code_area and code_btn are found but code_divider is missing, so id equals
    // code_divider and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an exception instead of a null return, which keeps the @NonNull
    // promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
