/*
 * Binds the quick-login screen layout: a bottom container, two ShadowButtons, a phone TextView, a
 * spacer-like middle View and a title bar that is itself an included layout. bind resolves the
 * direct views by id, then binds the title bar through HealthLoginTouristBarBinding and stores
 * that nested binding instead of the raw view. The inflate overloads, as elsewhere, inflate
 * unattached, attach on request and hand the root to bind.
 */
package com.ralmedor.android.health.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIdResources;
import androidx.viewbinding.ViewBindings;

public final class HealthLoginQuickActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShadowConstraintLayout bottomContainer;

  @NonNull
  public final ShadowButton codeOrPasswordLogin;

  @NonNull
  public final ShadowButton login;

  @NonNull
  public final View middle;

  @NonNull
  public final TextView phone;

  /**
   * Holds a nested binding rather than a view, so the title bar's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final HealthLoginTouristBarBinding titleBar;

  /**
   * The constructor takes the title bar as an already built binding, so a caller building one by
   * hand must bind the included layout first.
   */
  public HealthLoginQuickActivityBinding(@NonNull ConstraintLayout root,
      @NonNull ShadowConstraintLayout bottomContainer,
      @NonNull ShadowButton codeOrPasswordLogin, @NonNull ShadowButton login,
      @NonNull View middle, @NonNull TextView phone,
      @NonNull HealthLoginTouristBarBinding titleBar) {
    this.root = root;
    this.bottomContainer = bottomContainer;
    this.codeOrPasswordLogin = codeOrPasswordLogin;
    this.login = login;
    this.middle = middle;
    this.phone = phone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HealthLoginQuickActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthLoginQuickActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives bind the layout root itself, which the ConstraintLayout
    // cast at the end relies on.
    View root = inflater.inflate(LayoutIds.health_login_quick_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthLoginQuickActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdResources.bottom_container;
      ShadowConstraintLayout bottomContainer =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewIdResources.code_or_password_login;
      ShadowButton codeOrPasswordLogin = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (codeOrPasswordLogin == null) {
        break missingId;
      }

      id = ViewIdResources.login;
      ShadowButton login = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // middle is bound as a plain View, so no cast is made on it.
      id = ViewIdResources.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = ViewIdResources.phone;
      TextView phone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = ViewIdResources.title_bar;
      // The title bar is fetched as a plain View, with no cast, because it is only passed on to
      // the nested bind below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        // Only the presence of the title_bar view is checked here; any failure inside the nested
        // bind comes from that class, not from the missing-id path below.
        break missingId;
      }
      // This nested bind runs only after all six lookups in this method have succeeded, so a
      // missing outer view is always reported before the included layout is examined.
      HealthLoginTouristBarBinding binding_titleBar = HealthLoginTouristBarBinding.bind(titleBar);

      return new HealthLoginQuickActivityBinding((ConstraintLayout) rootView, bottomContainer,
          codeOrPasswordLogin, login, middle, phone, binding_titleBar);
    }
    // Example: if bottom_container is found but code_or_password_login is missing, id equals
    // code_or_password_login and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
