/*
 * Binds the views of a screen layout with a title bar, a tab layout, a view pager, an empty-state
 * text, a divider and a content group, and exposes them as typed final fields. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by ID in a fixed order,
 * then either returns a fully populated instance or throws with the name of the first ID it could
 * not find. The fields are set once in the constructor and never change.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class MyPartRefundLectureListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyView;

  /**
   * Holds the same object as rootView: bind casts the root itself here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  public MyPartRefundLectureListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contentGroup, @NonNull View divider, @NonNull TextView emptyView,
      @NonNull ConstraintLayout container, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.emptyView = emptyView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPartRefundLectureListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPartRefundLectureListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToRoot false, LayoutInflater returns the
    // inflated root rather than the parent, and that root is what bind expects.
    View root = inflater.inflate(LayoutIds5.my_part_refund_lecture_list_activity, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPartRefundLectureListActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the ID of
    // the failed lookup. For example, if content_group and divider are found but empty is not, id
    // equals ViewIds6.empty and the message names that resource.
    int id;
    missingId: {
      id = ViewIds6.content_group;
      // If a view with this ID exists but is not a Group, the cast throws ClassCastException
      // rather than the missing-view exception.
      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = ViewIds6.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds6.empty;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Needs no lookup, but the root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds6.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds6.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds6.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MyPartRefundLectureListActivityBinding((ConstraintLayout) rootView, contentGroup,
          divider, emptyView, container, tabLayout, titleBar, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
