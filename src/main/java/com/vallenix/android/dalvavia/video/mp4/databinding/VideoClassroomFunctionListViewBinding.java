/*
 * Binds a tabbed list view: a ConstraintLayout root holding a ShadowConstraintLayout background, a
 * Material TabLayout and a ViewPager2. bind finds the three children by id and throws on the first
 * one missing. The root is not looked up by id; bind casts the given view and passes that same
 * object for both rootLayout and rootContainer. getRoot and rootContainer therefore return the
 * same instance.
 */
package com.vallenix.android.dalvavia.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Represents the ViewBinding of the View <code>video_classroom_function_list_view.xml</code>.
 */
public final class VideoClassroomFunctionListViewBinding implements ViewBinding {
  // Root View
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Looked up under background_container, and it is the first lookup in bind.
   */
  @NonNull
  public final com.vallenix.android.ui.shadow.ShadowConstraintLayout backgroundContainer;

  // The root view again, bound through its own id
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * A Material Components TabLayout; how it is paired with viewPager is not set up in this
   * binding.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * An androidx ViewPager2; its pages come from an adapter set elsewhere.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  public VideoClassroomFunctionListViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull com.vallenix.android.ui.shadow.ShadowConstraintLayout backgroundContainer, @NonNull ConstraintLayout rootContainer, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    
    this.backgroundContainer = backgroundContainer;
    
    this.rootContainer = rootContainer;
    
    this.tabLayout = tabLayout;
    
    this.viewPager = viewPager;
    
  }

  @NonNull
  public static VideoClassroomFunctionListViewBinding bind(@NonNull View view) {
    // The widget types are written with full package names because they are not imported.
    com.vallenix.android.ui.shadow.ShadowConstraintLayout backgroundContainer;
    com.google.android.material.tabs.TabLayout tabLayout;
    androidx.viewpager2.widget.ViewPager2 viewPager;
    
    int id = unnamed.ViewIdConstants.background_container;
    backgroundContainer = (com.vallenix.android.ui.shadow.ShadowConstraintLayout) ViewBindings.findChildViewById(view, id);
    if (backgroundContainer == null) {
      // The message includes the resource name of the id that failed, here the name of
      // background_container.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    // The root comes from a cast of the given view, not from an id lookup, so it needs no null
    // check; a root that is not a ConstraintLayout throws ClassCastException.
    ConstraintLayout rootContainer = (ConstraintLayout) view;

    id = unnamed.ViewIdConstants.tab_layout;
    tabLayout = (com.google.android.material.tabs.TabLayout) ViewBindings.findChildViewById(view, id);
    if (tabLayout == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    // The last lookup; reaching the return means all three children exist.
    id = unnamed.ViewIdConstants.view_pager;
    viewPager = (androidx.viewpager2.widget.ViewPager2) ViewBindings.findChildViewById(view, id);
    if (viewPager == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    // The same rootContainer reference is passed twice, filling both rootLayout and rootContainer
    // with one object.
    return new VideoClassroomFunctionListViewBinding(rootContainer, backgroundContainer, rootContainer, tabLayout, viewPager);
  }

  @NonNull
  public static VideoClassroomFunctionListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassroomFunctionListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind then casts.
    View root = inflater.inflate(unnamed.LayoutIds.video_classroom_function_list_view, parent, false);
    if (attachToParent) {
      // The root is added to the parent only when asked, and a true attachToParent requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
