/*
 * Binds the privacy dialog layout: a title and description TextView plus negative and positive
 * buttons under a ConstraintLayout root. Inflating or calling bind directly both produce a binding
 * only when all four children are found; otherwise bind throws with the name of the first missing
 * id.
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

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIdResources;
import androidx.viewbinding.ViewBindings;

public final class HealthLoginPrivacyDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnPrivacyNegative;

  @NonNull
  public final ShadowButton btnPrivacyPositive;

  @NonNull
  public final TextView textPrivacyDesc;

  @NonNull
  public final TextView textPrivacyTitle;

  /**
   * The four views are stored without checks; bind is the path that ensures none is null.
   */
  public HealthLoginPrivacyDialogBinding(@NonNull ConstraintLayout root,
      @NonNull TextView btnPrivacyNegative, @NonNull ShadowButton btnPrivacyPositive,
      @NonNull TextView textPrivacyDesc, @NonNull TextView textPrivacyTitle) {
    this.root = root;
    this.btnPrivacyNegative = btnPrivacyNegative;
    this.btnPrivacyPositive = btnPrivacyPositive;
    this.textPrivacyDesc = textPrivacyDesc;
    this.textPrivacyTitle = textPrivacyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HealthLoginPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthLoginPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the view passed to bind is always the dialog's own
    // root, whether or not it is added to parent afterwards.
    View root = inflater.inflate(LayoutIds.health_login_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthLoginPrivacyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: breaking out of it skips the constructor call and falls through to the error
    // path with id still set.
    missingId: {
      id = ViewIdResources.btn_privacy_negative;
      // The negative button is bound as a TextView while the positive one is a ShadowButton, so
      // each cast must match the view class in the layout or it throws ClassCastException.
      TextView btnPrivacyNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyNegative == null) {
        break missingId;
      }

      id = ViewIdResources.btn_privacy_positive;
      // Reached only if btn_privacy_negative was found, because a null there already broke out of
      // the block.
      ShadowButton btnPrivacyPositive = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPositive == null) {
        break missingId;
      }

      id = ViewIdResources.text_privacy_desc;
      TextView textPrivacyDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyDesc == null) {
        break missingId;
      }

      id = ViewIdResources.text_privacy_title;
      TextView textPrivacyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyTitle == null) {
        break missingId;
      }

      // All four children exist here; rootView must still be a ConstraintLayout for the cast to
      // succeed.
      return new HealthLoginPrivacyDialogBinding((ConstraintLayout) rootView, btnPrivacyNegative,
          btnPrivacyPositive, textPrivacyDesc, textPrivacyTitle);
    }
    // Example: with btn_privacy_negative and btn_privacy_positive found but text_privacy_desc
    // missing, id holds text_privacy_desc and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
