/*
 * Binds the privacy revoke screen: a ConstraintLayout root, a TitleBar and a FrameLayout
 * container. inflate hands the new view to bind, which checks the two children in order and throws
 * naming the first that is absent.
 */
package com.ralmedor.health.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds4;
import androidx.viewbinding.ViewBindings;

public final class HealthSettingPrivacyRevokeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only the container itself is bound; views placed inside it later are added by callers and are
   * not held by this binding.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  public HealthSettingPrivacyRevokeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull FrameLayout webViewContainer) {
    this.root = rootView;
    this.titleBar = titleBar;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HealthSettingPrivacyRevokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthSettingPrivacyRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation only borrows the parent's layout parameters. Attaching,
    // when asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.health_setting_privacy_revoke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthSettingPrivacyRevokeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The title bar is checked first, so when both children are absent the message names
    // title_bar.
    missingId: {
      id = ViewIds4.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds4.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new HealthSettingPrivacyRevokeBinding((ConstraintLayout) rootView, titleBar,
          webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
