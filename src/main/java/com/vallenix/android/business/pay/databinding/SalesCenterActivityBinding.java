/*
 * Binds the sales center screen layout. Its title bar carries back and history icons, a switcher
 * made of an arrow and a text, and a tab layout, and a view pager sits below. inflate passes the
 * root to bind, which resolves eight children by id in a fixed order and throws with the name of
 * the first one missing. contentLayout is not looked up: it is the root FrameLayout itself, so
 * rootView and contentLayout are one view. Every field is final, so the references are fixed once
 * bind returns.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesCenterActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final ConstraintLayout switcher;

  @NonNull
  public final ImageView switcherArrow;

  @NonNull
  public final TextView switcherText;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TabLayout titleBarTabLayout;

  @NonNull
  public final FbViewPager viewPager;

  public SalesCenterActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout contentLayout, @NonNull ImageView historyIcon,
      @NonNull ConstraintLayout switcher, @NonNull ImageView switcherArrow,
      @NonNull TextView switcherText, @NonNull ConstraintLayout titleBar,
      @NonNull TabLayout titleBarTabLayout, @NonNull FbViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.contentLayout = contentLayout;
    this.historyIcon = historyIcon;
    this.switcher = switcher;
    this.switcherArrow = switcherArrow;
    this.switcherText = switcherText;
    this.titleBar = titleBar;
    this.titleBarTabLayout = titleBarTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(PayLayouts.sales_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesCenterActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      // The checks run back, history_icon, switcher, switcher_arrow, switcher_text, title_bar,
      // title_bar_tab_layout, view_pager. Later ids are not checked once one fails, so restoring
      // one missing view can expose the next.
      id = IdRes2.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // contentLayout is assigned from the root between lookups, with no null check and no id of
      // its own to fail on.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = IdRes2.history_icon;
      ImageView historyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = IdRes2.switcher;
      // switcher and titleBar are both ConstraintLayouts but come from different ids, and each is
      // checked on its own.
      ConstraintLayout switcher = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = IdRes2.switcher_arrow;
      ImageView switcherArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (switcherArrow == null) {
        break missingId;
      }

      id = IdRes2.switcher_text;
      TextView switcherText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switcherText == null) {
        break missingId;
      }

      id = IdRes2.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = IdRes2.title_bar_tab_layout;
      // TabLayout and FbViewPager are project classes, not platform widgets, so the views under
      // these ids must be declared with those classes or the casts throw ClassCastException.
      TabLayout titleBarTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBarTabLayout == null) {
        break missingId;
      }

      id = IdRes2.view_pager;
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. back and historyIcon share a
      // type, as do switcher and titleBar, so swapping them would still compile while binding the
      // wrong views.
      return new SalesCenterActivityBinding((FrameLayout) rootView, back, contentLayout,
          historyIcon, switcher, switcherArrow, switcherText, titleBar, titleBarTabLayout,
          viewPager);
    }
    // id is the resource id of the lookup that failed, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
