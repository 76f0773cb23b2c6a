/*
 * Binds the video_classroom_function_list_view layout to typed fields: a shadowed background
 * container, a TabLayout and a ViewPager2, plus the root. The inflate methods create the layout
 * and pass the root to bind. bind either returns a full binding or throws on the first absent
 * child. Both the rootView and container fields point at the same root object.
 */
package com.ralmedor.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralmedor.android.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomFunctionListViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowConstraintLayout backgroundContainer;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public VideoClassroomFunctionListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowConstraintLayout backgroundContainer, @NonNull ConstraintLayout container,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClassroomFunctionListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassroomFunctionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, and the view is added manually below, so bind always
    // receives the layout's root. A null parent together with attachToParent true causes a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.video_classroom_function_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClassroomFunctionListViewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search and read after the block, the exception names the first
    // child that could not be found.
    missingId: {
      id = R.id.background_container;
      ShadowConstraintLayout backgroundContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so id is not changed here and this step can
      // never trigger the missing-view error. A root that is not a ConstraintLayout throws a
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A null result means the layout has no child with this id. A child of another type fails
      // the cast instead.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new VideoClassroomFunctionListViewBinding((ConstraintLayout) rootView,
          backgroundContainer, container, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a break, so id names an id that was actually missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
