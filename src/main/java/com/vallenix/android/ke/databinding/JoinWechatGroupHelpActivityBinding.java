/*
 * Gives typed references to the views of the join_wechat_group_help_activity layout. inflate
 * creates that layout, optionally adds it to a parent and calls bind. bind looks up fourteen
 * required children by ViewIds6 id and stops at the first absent one with a NullPointerException
 * naming it; otherwise it passes them, with the root, to the constructor. Several ids, such as
 * tips_container, tips_title and title_bar, are the same constants used by
 * JoinQqGroupHelpActivityBinding. Lookups are scoped to the given root, so the two layouts do not
 * interfere.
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

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.shadowlayout.ShadowLayout3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class JoinWechatGroupHelpActivityBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final ShadowLayout3 qrcodeContainer;

  @NonNull
  public final TextView qrcodeTitle;

  /**
   * qrcodeContainer, rightsContainer and tipsContainer are all ShadowLayout3 views, each with its
   * own id and its own null check in bind.
   */
  @NonNull
  public final ShadowLayout3 rightsContainer;

  @NonNull
  public final ImageView rightsContent;

  @NonNull
  public final ShadowLayout3 tipsContainer;

  @NonNull
  public final TextView tipsContent1;

  @NonNull
  public final TextView tipsContent2;

  @NonNull
  public final TextView tipsContent3;

  @NonNull
  public final ImageView tipsPoint1;

  @NonNull
  public final ImageView tipsPoint2;

  @NonNull
  public final ImageView tipsPoint3;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final TitleBar titleBar;

  public JoinWechatGroupHelpActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView qrcode, @NonNull ShadowLayout3 qrcodeContainer,
      @NonNull TextView qrcodeTitle, @NonNull ShadowLayout3 rightsContainer,
      @NonNull ImageView rightsContent, @NonNull ShadowLayout3 tipsContainer,
      @NonNull TextView tipsContent1, @NonNull TextView tipsContent2,
      @NonNull TextView tipsContent3, @NonNull ImageView tipsPoint1, @NonNull ImageView tipsPoint2,
      @NonNull ImageView tipsPoint3, @NonNull TextView tipsTitle, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.qrcode = qrcode;
    this.qrcodeContainer = qrcodeContainer;
    this.qrcodeTitle = qrcodeTitle;
    this.rightsContainer = rightsContainer;
    this.rightsContent = rightsContent;
    this.tipsContainer = tipsContainer;
    this.tipsContent1 = tipsContent1;
    this.tipsContent2 = tipsContent2;
    this.tipsContent3 = tipsContent3;
    this.tipsPoint1 = tipsPoint1;
    this.tipsPoint2 = tipsPoint2;
    this.tipsPoint3 = tipsPoint3;
    this.tipsTitle = tipsTitle;
    this.titleBar = titleBar;
  }

  /**
   * The return type is narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinWechatGroupHelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the root is left detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinWechatGroupHelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching and makes it return the layout root rather than
    // parent.
    View root = inflater.inflate(LayoutIds5.join_wechat_group_help_activity, parent, false);
    // A true flag with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinWechatGroupHelpActivityBinding bind(@NonNull View rootView) {
    // Survives the labeled block so the message below can name the id that failed.
    int id;
    missingId: {
      id = ViewIds6.qrcode;
      // Looks only among the root's descendants; a view found under this id but of another class
      // makes the cast throw ClassCastException.
      ImageView qrcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = ViewIds6.qrcode_container;
      ShadowLayout3 qrcodeContainer = (ShadowLayout3) ViewBindings.findChildViewById(rootView, id);
      if (qrcodeContainer == null) {
        break missingId;
      }

      id = ViewIds6.qrcode_title;
      TextView qrcodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTitle == null) {
        break missingId;
      }

      id = ViewIds6.rights_container;
      ShadowLayout3 rightsContainer = (ShadowLayout3) ViewBindings.findChildViewById(rootView, id);
      if (rightsContainer == null) {
        break missingId;
      }

      id = ViewIds6.rights_content;
      ImageView rightsContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightsContent == null) {
        break missingId;
      }

      id = ViewIds6.tips_container;
      ShadowLayout3 tipsContainer = (ShadowLayout3) ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = ViewIds6.tips_content_1;
      TextView tipsContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsContent1 == null) {
        break missingId;
      }

      id = ViewIds6.tips_content_2;
      TextView tipsContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsContent2 == null) {
        break missingId;
      }

      id = ViewIds6.tips_content_3;
      TextView tipsContent3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsContent3 == null) {
        break missingId;
      }

      id = ViewIds6.tips_point_1;
      ImageView tipsPoint1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipsPoint1 == null) {
        break missingId;
      }

      id = ViewIds6.tips_point_2;
      ImageView tipsPoint2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipsPoint2 == null) {
        break missingId;
      }

      id = ViewIds6.tips_point_3;
      ImageView tipsPoint3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipsPoint3 == null) {
        break missingId;
      }

      id = ViewIds6.tips_title;
      TextView tipsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = ViewIds6.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The argument order matches the constructor's; swapping two views of the same type would
      // compile but bind them wrongly.
      return new JoinWechatGroupHelpActivityBinding((ConstraintLayout) rootView, qrcode,
          qrcodeContainer, qrcodeTitle, rightsContainer, rightsContent, tipsContainer, tipsContent1,
          tipsContent2, tipsContent3, tipsPoint1, tipsPoint2, tipsPoint3, tipsTitle, titleBar);
    }
    // getResourceName maps the failing id to its full resource name; for example, a layout lacking
    // only title_bar reaches here with id still set to ViewIds6.title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
