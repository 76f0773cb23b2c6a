/*
 * Binds the adapter_lecture_detail_member_hint layout, a ConstraintLayout holding a member price,
 * its info text, a type icon, an rmb text and a RoundCornerButton, to final fields. inflate passes
 * the built tree to bind, which resolves five ids in alphabetical order and casts the root only
 * once all of them are found.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RoundCornerButton;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class AdapterLectureDetailMemberHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView memberPrice;

  @NonNull
  public final TextView memberPriceInfo;

  @NonNull
  public final ImageView memberTypeIcon;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final RoundCornerButton showMemberIntro;

  public AdapterLectureDetailMemberHintBinding(@NonNull ConstraintLayout root,
      @NonNull TextView memberPrice, @NonNull TextView memberPriceInfo,
      @NonNull ImageView memberTypeIcon, @NonNull TextView rmb,
      @NonNull RoundCornerButton showMemberIntro) {
    this.root = root;
    this.memberPrice = memberPrice;
    this.memberPriceInfo = memberPriceInfo;
    this.memberTypeIcon = memberTypeIcon;
    this.rmb = rmb;
    this.showMemberIntro = showMemberIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterLectureDetailMemberHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLectureDetailMemberHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the inflated root as the return value; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(LayoutIds5.adapter_lecture_detail_member_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLectureDetailMemberHintBinding bind(@NonNull View rootView) {
    int id;
    // No cast happens before the lookups, so a root of the wrong type passes every check and fails
    // only with a ClassCastException at the constructor call.
    missingId: {
      id = ViewIds6.member_price;
      TextView memberPrice = ViewBindings.findChildViewById(rootView, id);
      if (memberPrice == null) {
        break missingId;
      }

      id = ViewIds6.member_price_info;
      TextView memberPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (memberPriceInfo == null) {
        break missingId;
      }

      id = ViewIds6.member_type_icon;
      ImageView memberTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeIcon == null) {
        break missingId;
      }

      id = ViewIds6.rmb;
      TextView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = ViewIds6.show_member_intro;
      RoundCornerButton showMemberIntro = ViewBindings.findChildViewById(rootView, id);
      if (showMemberIntro == null) {
        break missingId;
      }

      // Each argument is non-null here, since any null lookup broke out of the block earlier.
      return new AdapterLectureDetailMemberHintBinding((ConstraintLayout) rootView, memberPrice, memberPriceInfo, memberTypeIcon, rmb, showMemberIntro);
    }
    // If only show_member_intro is missing, id still holds ViewIds6.show_member_intro and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
