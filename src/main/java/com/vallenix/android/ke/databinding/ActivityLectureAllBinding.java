/*
 * Binds the activity_lecture_all layout, whose root is a CoordinatorLayout, to final typed fields.
 * bind resolves fourteen ids under the root, wraps the view found at course_tabs in a
 * TabLectureCourseBinding, and casts the root for both root and rootLayout. Lookups run in
 * alphabetical order of id name, so when several views are missing the exception names the first
 * of them in that order.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.im.common.databinding.TabLectureCourseBinding;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class ActivityLectureAllBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Looked up under ViewIds6.appbar_layout, whose name differs from the field's.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * 讲座容器
   */
  @NonNull
  public final ViewPager courseLectureContainer;

  /**
   * Not a view but the binding of a nested layout, built from the view found at
   * ViewIds6.course_tabs.
   */
  @NonNull
  public final TabLectureCourseBinding courseTabs;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView memberLectureBtn;

  @NonNull
  public final ImageView myLectureEntry;

  @NonNull
  public final LinearLayout openCourseContainer;

  /**
   * Same CoordinatorLayout as root.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final ConstraintLayout stickyHeader;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final FrameLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  public ActivityLectureAllBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout contentContainer,
      @NonNull ViewPager courseLectureContainer, @NonNull TabLectureCourseBinding courseTabs,
      @NonNull TextView location, @NonNull ImageView memberLectureBtn,
      @NonNull ImageView myLectureEntry, @NonNull LinearLayout openCourseContainer,
      @NonNull CoordinatorLayout rootLayout, @NonNull ImageView searchBtn,
      @NonNull ConstraintLayout stickyHeader, @NonNull LinearLayout tabContainer,
      @NonNull FrameLayout tabs, @NonNull TextView title, @NonNull TitleBar titleBar) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.contentContainer = contentContainer;
    this.courseLectureContainer = courseLectureContainer;
    this.courseTabs = courseTabs;
    this.location = location;
    this.memberLectureBtn = memberLectureBtn;
    this.myLectureEntry = myLectureEntry;
    this.openCourseContainer = openCourseContainer;
    this.rootLayout = rootLayout;
    this.searchBtn = searchBtn;
    this.stickyHeader = stickyHeader;
    this.tabContainer = tabContainer;
    this.tabs = tabs;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLectureAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CoordinatorLayout itself, not parent; parent
    // only lends layout params, and attaching happens through addView below.
    View root = inflater.inflate(LayoutIds5.activity_lecture_all, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureAllBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message after the block;
    // a successful pass returns from inside and never reaches it.
    missingId: {
      id = ViewIds6.appbar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds6.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds6.course_lecture_container;
      ViewPager courseLectureContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseLectureContainer == null) {
        break missingId;
      }

      id = ViewIds6.course_tabs;
      // Kept as a plain View because it is handed to the nested binding instead of being stored
      // directly.
      View courseTabs = ViewBindings.findChildViewById(rootView, id);
      if (courseTabs == null) {
        break missingId;
      }
      // The nested bind runs as soon as course_tabs is found, before location and the later views
      // are checked, so it is called even when a later lookup then fails.
      TabLectureCourseBinding binding_courseTabs = TabLectureCourseBinding.bind(courseTabs);

      id = ViewIds6.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = ViewIds6.member_lecture_btn;
      ImageView memberLectureBtn = ViewBindings.findChildViewById(rootView, id);
      if (memberLectureBtn == null) {
        break missingId;
      }

      id = ViewIds6.my_lecture_entry;
      ImageView myLectureEntry = ViewBindings.findChildViewById(rootView, id);
      if (myLectureEntry == null) {
        break missingId;
      }

      id = ViewIds6.open_course_container;
      LinearLayout openCourseContainer = ViewBindings.findChildViewById(rootView, id);
      if (openCourseContainer == null) {
        break missingId;
      }

      // The cast sits where root_layout falls alphabetically; the root is not searched for by id
      // because findChildViewById only looks at the root's descendants.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = ViewIds6.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = ViewIds6.sticky_header;
      ConstraintLayout stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = ViewIds6.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = ViewIds6.tabs;
      FrameLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = ViewIds6.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds6.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so root and rootLayout are the same
      // object.
      return new ActivityLectureAllBinding((CoordinatorLayout) rootView, appBarLayout, contentContainer, courseLectureContainer, binding_courseTabs, location, memberLectureBtn, myLectureEntry, openCourseContainer, rootLayout, searchBtn, stickyHeader, tabContainer, tabs, title, titleBar);
    }
    // getResourceName gives the full name for the id, e.g. a missing search button yields the
    // message prefix plus the resource name of ViewIds6.search_btn; it throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
