/*
 * Binds the lecture_home_fragment layout to one object with a typed field per view. Its
 * CoordinatorLayout root holds an AppBarLayout, a TabLayout, a RecyclerView, a ViewPager, an
 * EmptyView, several ImageViews and text views. inflate builds the tree and hands the root to
 * bind, which checks each id in field order and aborts at the first missing one with its resource
 * name. Callers then reach all sixteen views through the fields; rootView and coordinator are the
 * same object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.common.ui.EmptyView;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class LectureHomeFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView allCourseBtn;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Found under the id empty; bind fails with ClassCastException if the view there is not an
   * EmptyView.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView memberLectureBtn;

  @NonNull
  public final ImageView myLectureEntryBtn;

  @NonNull
  public final ImageView searchLectureBtn;

  @NonNull
  public final ConstraintLayout stickyHeader;

  /**
   * Typed as a RecyclerView even though its name says tab layout; the id sub_tab_layout must point
   * at a RecyclerView or bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView subTabLayout;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A plain View, so any view type under tab_shadow is accepted.
   */
  @NonNull
  public final View tabShadow;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  public LectureHomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView allCourseBtn, @NonNull AppBarLayout appbarLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull EmptyView emptyView,
      @NonNull TextView location, @NonNull ImageView memberLectureBtn,
      @NonNull ImageView myLectureEntryBtn, @NonNull ImageView searchLectureBtn,
      @NonNull ConstraintLayout stickyHeader, @NonNull RecyclerView subTabLayout,
      @NonNull ConstraintLayout tabContainer, @NonNull TabLayout tabLayout,
      @NonNull View tabShadow, @NonNull TextView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allCourseBtn = allCourseBtn;
    this.appbarLayout = appbarLayout;
    this.coordinator = coordinator;
    this.emptyView = emptyView;
    this.location = location;
    this.memberLectureBtn = memberLectureBtn;
    this.myLectureEntryBtn = myLectureEntryBtn;
    this.searchLectureBtn = searchLectureBtn;
    this.stickyHeader = stickyHeader;
    this.subTabLayout = subTabLayout;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.tabShadow = tabShadow;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and adds the root itself; the parent still supplies layout
   * params, and attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LectureHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds5.lecture_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fourteen children in field order and returns only if all are found; the first missing
   * id ends the block and is reported by resource name. For example, a layout lacking only
   * view_pager passes thirteen checks and then fails naming view_pager.
   */
  @NonNull
  public static LectureHomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds6.all_course_btn;
      ImageView allCourseBtn = ViewBindings.findChildViewById(rootView, id);
      if (allCourseBtn == null) {
        break missingId;
      }

      id = ViewIds6.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is not updated here. The cast runs before the
      // later lookups, so a root that is not a CoordinatorLayout throws ClassCastException before
      // any missing view from empty onward is reported.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = ViewIds6.empty;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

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

      id = ViewIds6.my_lecture_entry_btn;
      ImageView myLectureEntryBtn = ViewBindings.findChildViewById(rootView, id);
      if (myLectureEntryBtn == null) {
        break missingId;
      }

      id = ViewIds6.search_lecture_btn;
      ImageView searchLectureBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchLectureBtn == null) {
        break missingId;
      }

      id = ViewIds6.sticky_header;
      ConstraintLayout stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = ViewIds6.sub_tab_layout;
      RecyclerView subTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTabLayout == null) {
        break missingId;
      }

      id = ViewIds6.tab_container;
      ConstraintLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = ViewIds6.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds6.tab_shadow;
      View tabShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabShadow == null) {
        break missingId;
      }

      id = ViewIds6.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds6.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor receives the root twice, as rootView and again as coordinator.
      return new LectureHomeFragmentBinding((CoordinatorLayout) rootView, allCourseBtn,
          appbarLayout, coordinator, emptyView, location, memberLectureBtn, myLectureEntryBtn,
          searchLectureBtn, stickyHeader, subTabLayout, tabContainer, tabLayout, tabShadow, title,
          viewPager);
    }
    // id holds the lookup that failed, because each assignment happens just before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
