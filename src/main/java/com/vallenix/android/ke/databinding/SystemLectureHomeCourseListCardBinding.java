/*
 * Binds a course list card layout whose root is a ShadowConstraintLayout, exposing its TabLayout,
 * two ImageViews and ViewPager2 as final fields. The inflate methods create the tree and forward
 * it to bind. bind resolves the four children in order and throws on the first absent one;
 * otherwise it casts the root and builds the binding.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class SystemLectureHomeCourseListCardBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final TabLayout courseTabLayout;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ViewPager2 viewPager;

  public SystemLectureHomeCourseListCardBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull TabLayout courseTabLayout, @NonNull ImageView download, @NonNull ImageView filter,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.courseTabLayout = courseTabLayout;
    this.download = download;
    this.filter = filter;
    this.viewPager = viewPager;
  }

  /**
   * The return type is narrowed to ShadowConstraintLayout, so callers get the card root without
   * casting.
   */
  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemLectureHomeCourseListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureHomeCourseListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the card root itself for bind. Attaching, when
    // asked, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(LayoutIds5.system_lecture_home_course_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureHomeCourseListCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so breaking out leaves the id of the child that
    // was not found for the message below.
    missingId: {
      id = ViewIds6.course_tab_layout;
      TabLayout courseTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseTabLayout == null) {
        break missingId;
      }

      id = ViewIds6.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = ViewIds6.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = ViewIds6.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast here is to ShadowConstraintLayout, so the layout's root element must be that
      // class or a subclass. A plain ConstraintLayout root would throw ClassCastException.
      return new SystemLectureHomeCourseListCardBinding((ShadowConstraintLayout) rootView,
          courseTabLayout, download, filter, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
