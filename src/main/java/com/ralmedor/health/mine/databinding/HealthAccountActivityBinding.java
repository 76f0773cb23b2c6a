/*
 * Holds typed references to the views of the account screen. inflate expands the
 * health_account_activity layout, and bind resolves each child ID into a final field, wrapping the
 * delete and nick entries as HealthSettingItemBinding objects. Lookups run in a fixed order and
 * stop at the first absent view, throwing with that view's resource name. bind therefore either
 * returns a fully populated instance or none at all.
 */
package com.ralmedor.health.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowImageView;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds4;
import unnamed.ViewLayouts;

public final class HealthAccountActivityBinding implements ViewBinding {
  /**
   * The layout root itself, returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowImageView avatar;

  @NonNull
  public final ImageView avatarCamera;

  @NonNull
  public final TextView avatarTip;

  @NonNull
  public final HealthSettingItemBinding delete;

  @NonNull
  public final ShadowLinearLayout list;

  @NonNull
  public final ShadowButton logout;

  @NonNull
  public final HealthSettingItemBinding nick;

  @NonNull
  public final TitleBar titleBar;

  public HealthAccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowImageView avatar, @NonNull ImageView avatarCamera,
      @NonNull TextView avatarTip, @NonNull HealthSettingItemBinding delete,
      @NonNull ShadowLinearLayout list, @NonNull ShadowButton logout,
      @NonNull HealthSettingItemBinding nick, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarCamera = avatarCamera;
    this.avatarTip = avatarTip;
    this.delete = delete;
    this.list = list;
    this.logout = logout;
    this.nick = nick;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up the parent's layout params.
    // When attachToParent is true the view is added explicitly, which requires parent to be
    // non-null.
    View root = inflater.inflate(ViewLayouts.health_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthAccountActivityBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to the exception below.
    int id;
    // The block is left through break only on failure, while a full pass returns from inside it,
    // so the code after the block runs only for a missing view.
    missingId: {
      id = ViewIds4.avatar;
      ShadowImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds4.avatarCamera;
      ImageView avatarCamera = ViewBindings.findChildViewById(rootView, id);
      if (avatarCamera == null) {
        break missingId;
      }

      id = ViewIds4.avatarTip;
      TextView avatarTip = ViewBindings.findChildViewById(rootView, id);
      if (avatarTip == null) {
        break missingId;
      }

      id = ViewIds4.delete;
      View delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }
      // The nick and delete items are located as plain Views and then wrapped, because their inner
      // views are exposed through HealthSettingItemBinding rather than directly.
      HealthSettingItemBinding binding_delete = HealthSettingItemBinding.bind(delete);

      id = ViewIds4.list;
      ShadowLinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds4.logout;
      ShadowButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = ViewIds4.nick;
      View nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }
      HealthSettingItemBinding binding_nick = HealthSettingItemBinding.bind(nick);

      id = ViewIds4.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the top element of the layout is one; any
      // other root type throws ClassCastException here.
      return new HealthAccountActivityBinding((ConstraintLayout) rootView, avatar, avatarCamera,
          avatarTip, binding_delete, list, logout, binding_nick, titleBar);
    }
    // For example, if logout is not found, id still holds ViewIds4.logout, and the message ends
    // with its resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
