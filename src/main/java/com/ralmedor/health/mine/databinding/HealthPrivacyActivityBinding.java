/*
 * Binds the privacy screen layout to typed fields: a ConstraintLayout root, six setting rows each
 * wrapped in a HealthSettingItemBinding, and a TitleBar. The inflate overloads inflate the layout
 * and pass the view to bind. bind finds each child by ID, binds the row children through
 * HealthSettingItemBinding.bind, and builds the object only once every child is present. All
 * fields are final and set once by the constructor, so a binding stays tied to the one view tree
 * it was built from.
 */
package com.ralmedor.health.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds4;
import androidx.viewbinding.ViewBindings;

public final class HealthPrivacyActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HealthSettingItemBinding personalList;

  @NonNull
  public final HealthSettingItemBinding personalProtection;

  @NonNull
  public final HealthSettingItemBinding privacyAgreement;

  @NonNull
  public final HealthSettingItemBinding rejectPrivacy;

  @NonNull
  public final HealthSettingItemBinding reportEmail;

  @NonNull
  public final HealthSettingItemBinding thirdPartyList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Callers normally reach this through bind, which checks every argument first; calling it
   * directly skips those lookups.
   */
  public HealthPrivacyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull HealthSettingItemBinding personalList,
      @NonNull HealthSettingItemBinding personalProtection,
      @NonNull HealthSettingItemBinding privacyAgreement,
      @NonNull HealthSettingItemBinding rejectPrivacy,
      @NonNull HealthSettingItemBinding reportEmail,
      @NonNull HealthSettingItemBinding thirdPartyList, @NonNull TitleBar titleBar) {
    this.root = rootView;
    this.personalList = personalList;
    this.personalProtection = personalProtection;
    this.privacyAgreement = privacyAgreement;
    this.rejectPrivacy = rejectPrivacy;
    this.reportEmail = reportEmail;
    this.thirdPartyList = thirdPartyList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HealthPrivacyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent before it is bound.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthPrivacyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters made for that parent, while
    // attaching is left to the next step. When attachToParent is true the parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(LayoutIds.health_privacy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthPrivacyActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still holding the ID whose lookup just failed.
    missingId: {
      id = ViewIds4.personal_list;
      View personalList = ViewBindings.findChildViewById(rootView, id);
      if (personalList == null) {
        break missingId;
      }
      // Each row is bound at once, so a row missing its own arrow, icon, name or tip throws from
      // HealthSettingItemBinding.bind before later rows are looked up.
      HealthSettingItemBinding binding_personalList = HealthSettingItemBinding.bind(personalList);

      id = ViewIds4.personal_protection;
      View personalProtection = ViewBindings.findChildViewById(rootView, id);
      if (personalProtection == null) {
        break missingId;
      }
      HealthSettingItemBinding binding_personalProtection = HealthSettingItemBinding.bind(personalProtection);

      id = ViewIds4.privacy_agreement;
      View privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }
      HealthSettingItemBinding binding_privacyAgreement = HealthSettingItemBinding.bind(privacyAgreement);

      id = ViewIds4.reject_privacy;
      View rejectPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rejectPrivacy == null) {
        break missingId;
      }
      HealthSettingItemBinding binding_rejectPrivacy = HealthSettingItemBinding.bind(rejectPrivacy);

      id = ViewIds4.report_email;
      View reportEmail = ViewBindings.findChildViewById(rootView, id);
      if (reportEmail == null) {
        break missingId;
      }
      HealthSettingItemBinding binding_reportEmail = HealthSettingItemBinding.bind(reportEmail);

      id = ViewIds4.third_party_list;
      View thirdPartyList = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyList == null) {
        break missingId;
      }
      HealthSettingItemBinding binding_thirdPartyList = HealthSettingItemBinding.bind(thirdPartyList);

      id = ViewIds4.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HealthPrivacyActivityBinding((ConstraintLayout) rootView, binding_personalList,
          binding_personalProtection, binding_privacyAgreement, binding_rejectPrivacy,
          binding_reportEmail, binding_thirdPartyList, titleBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
