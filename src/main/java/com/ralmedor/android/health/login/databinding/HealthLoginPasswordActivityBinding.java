/*
 * Binds the password-login screen layout: account and password input rows, a password-visibility
 * ImageView, two ShadowButtons, a page tip, a PrivacyView and a TitleBar, fifteen children in all
 * under a ConstraintLayout root. The inflate overloads inflate the layout without attaching it,
 * attach it by hand if asked, and delegate to bind. bind checks each child by id in declaration
 * order and either returns a fully populated binding or throws naming the first id it could not
 * find.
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

public final class HealthLoginPasswordActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShadowConstraintLayout accountArea;

  @NonNull
  public final ImageView accountClear;

  @NonNull
  public final View accountDivider;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final TextView accountPrefix;

  @NonNull
  public final ShadowButton codeLogin;

  @NonNull
  public final ShadowButton login;

  @NonNull
  public final TextView pageTip;

  @NonNull
  public final ShadowConstraintLayout passwordArea;

  @NonNull
  public final View passwordDivider;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView passwordPrefix;

  @NonNull
  public final ImageView passwordVisibleSwitch;

  @NonNull
  public final PrivacyView privacyView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the root and every child in the same order bind resolves them; a new field would need a
   * matching parameter here and a lookup step in bind.
   */
  public HealthLoginPasswordActivityBinding(@NonNull ConstraintLayout root,
      @NonNull ShadowConstraintLayout accountArea, @NonNull ImageView accountClear,
      @NonNull View accountDivider, @NonNull EditText accountEdit, @NonNull TextView accountPrefix,
      @NonNull ShadowButton codeLogin, @NonNull ShadowButton login, @NonNull TextView pageTip,
      @NonNull ShadowConstraintLayout passwordArea, @NonNull View passwordDivider,
      @NonNull EditText passwordEdit, @NonNull TextView passwordPrefix,
      @NonNull ImageView passwordVisibleSwitch, @NonNull PrivacyView privacyView,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.accountArea = accountArea;
    this.accountClear = accountClear;
    this.accountDivider = accountDivider;
    this.accountEdit = accountEdit;
    this.accountPrefix = accountPrefix;
    this.codeLogin = codeLogin;
    this.login = login;
    this.pageTip = pageTip;
    this.passwordArea = passwordArea;
    this.passwordDivider = passwordDivider;
    this.passwordEdit = passwordEdit;
    this.passwordPrefix = passwordPrefix;
    this.passwordVisibleSwitch = passwordVisibleSwitch;
    this.privacyView = privacyView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the constructor's root, typed as ConstraintLayout rather than plain View.
    return root;
  }

  @NonNull
  public static HealthLoginPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthLoginPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching happens in the next step,
    // so bind always receives the inflated root.
    View root = inflater.inflate(LayoutIds.health_login_password_activity, parent, false);
    // attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthLoginPasswordActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block can report which view was
    // missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the first,
      // account_area if absent, is reported.
      id = ViewIdResources.account_area;
      ShadowConstraintLayout accountArea =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountArea == null) {
        break missingId;
      }

      id = ViewIdResources.account_clear;
      ImageView accountClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountClear == null) {
        break missingId;
      }

      id = ViewIdResources.account_divider;
      // The account divider is bound as a plain View, so any view class with this id satisfies the
      // lookup.
      View accountDivider = ViewBindings.findChildViewById(rootView, id);
      if (accountDivider == null) {
        break missingId;
      }

      id = ViewIdResources.account_edit;
      EditText accountEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      id = ViewIdResources.account_prefix;
      TextView accountPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountPrefix == null) {
        break missingId;
      }

      id = ViewIdResources.code_login;
      ShadowButton codeLogin = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (codeLogin == null) {
        break missingId;
      }

      // login, page_tip, privacy_view and title_bar use the same id constants as the code-login
      // binding; this causes no clash because each lookup is confined to the views under this
      // rootView.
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

      id = ViewIdResources.password_area;
      ShadowConstraintLayout passwordArea =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordArea == null) {
        break missingId;
      }

      id = ViewIdResources.password_divider;
      View passwordDivider = ViewBindings.findChildViewById(rootView, id);
      if (passwordDivider == null) {
        break missingId;
      }

      id = ViewIdResources.password_edit;
      EditText passwordEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = ViewIdResources.password_prefix;
      TextView passwordPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordPrefix == null) {
        break missingId;
      }

      id = ViewIdResources.password_visible_switch;
      // Unlike the other ImageView lookups here, passwordVisibleSwitch is the only view whose id
      // ties it to password visibility.
      ImageView passwordVisibleSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibleSwitch == null) {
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

      // The cast of rootView runs only after every lookup has passed, and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new HealthLoginPasswordActivityBinding((ConstraintLayout) rootView, accountArea,
          accountClear, accountDivider, accountEdit, accountPrefix, codeLogin, login, pageTip,
          passwordArea, passwordDivider, passwordEdit, passwordPrefix, passwordVisibleSwitch,
          privacyView, titleBar);
    }
    // Example: if every view up to password_edit is found but password_prefix is missing, id
    // equals password_prefix and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
