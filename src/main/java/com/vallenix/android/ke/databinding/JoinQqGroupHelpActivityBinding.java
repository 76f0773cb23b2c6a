/*
 * Gives typed, ready-made references to the views of the join_qq_group_help_activity layout, so
 * callers need no id lookups of their own. The inflate overloads create that layout from
 * LayoutIds5, optionally add it to a parent, then pass the tree to bind. bind finds twenty
 * required child views by their ViewIds6 ids in a fixed order and hands them, with the root, to
 * the constructor. The first child that is absent ends the lookups and raises a
 * NullPointerException that names its resource. A finished instance cannot change: all fields are
 * final and getRoot returns the stored top view.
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

/**
 * Implementing ViewBinding lets code that handles bindings generically reach the root through
 * getRoot without knowing this layout.
 */
public final class JoinQqGroupHelpActivityBinding implements ViewBinding {
  /**
   * bind obtains this by casting the view it was given, so a root of any type other than
   * ConstraintLayout fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView qqGroupNumber;

  @NonNull
  public final ShadowLayout3 qqGroupNumberContainer;

  @NonNull
  public final ShadowLayout3 qqGroupNumberContainerBg;

  /**
   * Although it shares the ConstraintLayout type with rootView, this is a separate child found by
   * its own id.
   */
  @NonNull
  public final ConstraintLayout qqGroupNumberCopyButton;

  @NonNull
  public final TextView qqGroupNumberCopyContent;

  @NonNull
  public final ImageView qqGroupNumberCopyIcon;

  @NonNull
  public final TextView qqGroupNumberTips;

  @NonNull
  public final TextView qqGroupNumberTitle;

  @NonNull
  public final ShadowLayout3 tipsContainer;

  /**
   * The numbered tips fields are independent views, each found and checked on its own; nothing
   * here groups them into an array or list.
   */
  @NonNull
  public final TextView tipsContent1;

  @NonNull
  public final TextView tipsContent2;

  @NonNull
  public final TextView tipsContent3;

  @NonNull
  public final TextView tipsContent4;

  @NonNull
  public final ImageView tipsPoint1;

  @NonNull
  public final ImageView tipsPoint2;

  @NonNull
  public final ImageView tipsPoint3;

  @NonNull
  public final ImageView tipsPoint4;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topBg;

  /**
   * Stores each reference as given with no null checks, since the annotations are hints only;
   * callers other than bind must supply real views themselves.
   */
  public JoinQqGroupHelpActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView qqGroupNumber, @NonNull ShadowLayout3 qqGroupNumberContainer,
      @NonNull ShadowLayout3 qqGroupNumberContainerBg,
      @NonNull ConstraintLayout qqGroupNumberCopyButton, @NonNull TextView qqGroupNumberCopyContent,
      @NonNull ImageView qqGroupNumberCopyIcon, @NonNull TextView qqGroupNumberTips,
      @NonNull TextView qqGroupNumberTitle, @NonNull ShadowLayout3 tipsContainer,
      @NonNull TextView tipsContent1, @NonNull TextView tipsContent2,
      @NonNull TextView tipsContent3, @NonNull TextView tipsContent4, @NonNull ImageView tipsPoint1,
      @NonNull ImageView tipsPoint2, @NonNull ImageView tipsPoint3, @NonNull ImageView tipsPoint4,
      @NonNull TextView tipsTitle, @NonNull TitleBar titleBar, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.qqGroupNumber = qqGroupNumber;
    this.qqGroupNumberContainer = qqGroupNumberContainer;
    this.qqGroupNumberContainerBg = qqGroupNumberContainerBg;
    this.qqGroupNumberCopyButton = qqGroupNumberCopyButton;
    this.qqGroupNumberCopyContent = qqGroupNumberCopyContent;
    this.qqGroupNumberCopyIcon = qqGroupNumberCopyIcon;
    this.qqGroupNumberTips = qqGroupNumberTips;
    this.qqGroupNumberTitle = qqGroupNumberTitle;
    this.tipsContainer = tipsContainer;
    this.tipsContent1 = tipsContent1;
    this.tipsContent2 = tipsContent2;
    this.tipsContent3 = tipsContent3;
    this.tipsContent4 = tipsContent4;
    this.tipsPoint1 = tipsPoint1;
    this.tipsPoint2 = tipsPoint2;
    this.tipsPoint3 = tipsPoint3;
    this.tipsPoint4 = tipsPoint4;
    this.tipsTitle = tipsTitle;
    this.titleBar = titleBar;
    this.topBg = topBg;
  }

  /**
   * The narrowed ConstraintLayout return type saves callers a cast from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinQqGroupHelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and not attaching, so the root gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinQqGroupHelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root instead of parent, while
    // a non-null parent still supplies layout params for it.
    View root = inflater.inflate(LayoutIds5.join_qq_group_help_activity, parent, false);
    // Attaching is done by hand; attachToParent true with a null parent makes this call throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception leaves the new tree
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static JoinQqGroupHelpActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Every lookup breaks out of this block on null; reaching its end means all twenty children
    // were found.
    missingId: {
      id = ViewIds6.qq_group_number;
      // findChildViewById searches below the root, not the root itself, and yields null when the
      // root is not a ViewGroup; the cast throws ClassCastException if the view with this id is of
      // another type.
      TextView qqGroupNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qqGroupNumber == null) {
        break missingId;
      }

      id = ViewIds6.qq_group_number_container;
      ShadowLayout3 qqGroupNumberContainer = (ShadowLayout3) ViewBindings.findChildViewById(rootView, id);
      if (qqGroupNumberContainer == null) {
        break missingId;
      }

      id = ViewIds6.qq_group_number_container_bg;
      ShadowLayout3 qqGroupNumberContainerBg = (ShadowLayout3) ViewBindings.findChildViewById(rootView, id);
      if (qqGroupNumberContainerBg == null) {
        break missingId;
      }

      id = ViewIds6.qq_group_number_copy_button;
      ConstraintLayout qqGroupNumberCopyButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (qqGroupNumberCopyButton == null) {
        break missingId;
      }

      id = ViewIds6.qq_group_number_copy_content;
      TextView qqGroupNumberCopyContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qqGroupNumberCopyContent == null) {
        break missingId;
      }

      id = ViewIds6.qq_group_number_copy_icon;
      ImageView qqGroupNumberCopyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qqGroupNumberCopyIcon == null) {
        break missingId;
      }

      id = ViewIds6.qq_group_number_tips;
      TextView qqGroupNumberTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qqGroupNumberTips == null) {
        break missingId;
      }

      id = ViewIds6.qq_group_number_title;
      TextView qqGroupNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qqGroupNumberTitle == null) {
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

      id = ViewIds6.tips_content_4;
      TextView tipsContent4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsContent4 == null) {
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

      id = ViewIds6.tips_point_4;
      ImageView tipsPoint4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipsPoint4 == null) {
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

      id = ViewIds6.top_bg;
      ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share TextView or ImageView,
      // so a swapped pair would still compile yet bind the wrong views.
      return new JoinQqGroupHelpActivityBinding((ConstraintLayout) rootView, qqGroupNumber,
          qqGroupNumberContainer, qqGroupNumberContainerBg, qqGroupNumberCopyButton,
          qqGroupNumberCopyContent, qqGroupNumberCopyIcon, qqGroupNumberTips, qqGroupNumberTitle,
          tipsContainer, tipsContent1, tipsContent2, tipsContent3, tipsContent4, tipsPoint1,
          tipsPoint2, tipsPoint3, tipsPoint4, tipsTitle, titleBar, topBg);
    }
    // Reached only through a break; getResourceName turns the failing id into its full
    // package:type/entry name and throws Resources.NotFoundException if the resources do not know
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported: if both tips_title and top_bg are
    // absent, the message names tips_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
