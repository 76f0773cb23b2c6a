/*
 * Gives typed access to the views of health_home_mine_account: an avatar, the login, logout_tip
 * and nickname TextViews, and two nested ConstraintLayout groups under login_status and
 * tourist_status. bind fills all six fields from the inflated tree or throws naming the first
 * missing ID, and inflate just creates the tree and calls bind.
 */
package com.ralmedor.health.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds4;
import unnamed.ViewLayouts;

public final class HealthHomeMineAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Uses the same ViewIds4.avatar ID as the account screen's binding, but it is looked up in a
   * different layout.
   */
  @NonNull
  public final ShadowImageView avatar;

  @NonNull
  public final TextView login;

  /**
   * A ConstraintLayout nested inside the root; it is a separate field from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout loginStatus;

  @NonNull
  public final TextView logoutTip;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ConstraintLayout touristStatus;

  public HealthHomeMineAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowImageView avatar, @NonNull TextView login,
      @NonNull ConstraintLayout loginStatus, @NonNull TextView logoutTip,
      @NonNull TextView nickname, @NonNull ConstraintLayout touristStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.login = login;
    this.loginStatus = loginStatus;
    this.logoutTip = logoutTip;
    this.nickname = nickname;
    this.touristStatus = touristStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthHomeMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthHomeMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; the explicit addView below runs only when
    // attachToParent is true, and so needs a non-null parent.
    View root = inflater.inflate(ViewLayouts.health_home_mine_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthHomeMineAccountBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to the exception below.
    int id;
    // The order is avatar, login, login_status, logout_tip, nickname, tourist_status, and
    // whichever is absent first is the one named in the error.
    missingId: {
      id = ViewIds4.avatar;
      ShadowImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds4.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = ViewIds4.login_status;
      ConstraintLayout loginStatus = ViewBindings.findChildViewById(rootView, id);
      if (loginStatus == null) {
        break missingId;
      }

      id = ViewIds4.logout_tip;
      TextView logoutTip = ViewBindings.findChildViewById(rootView, id);
      if (logoutTip == null) {
        break missingId;
      }

      id = ViewIds4.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = ViewIds4.tourist_status;
      ConstraintLayout touristStatus = ViewBindings.findChildViewById(rootView, id);
      if (touristStatus == null) {
        break missingId;
      }

      // The nested groups and the root share the ConstraintLayout type, but only the root needs a
      // cast because it arrives as a plain View.
      return new HealthHomeMineAccountBinding((ConstraintLayout) rootView, avatar, login,
          loginStatus, logoutTip, nickname, touristStatus);
    }
    // For example, a layout without nickname leaves id at ViewIds4.nickname, giving a message that
    // ends in id/nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
