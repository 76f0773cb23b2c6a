/*
 * Binds the public-class screen: a ConstraintLayout root with a hint text, a loading area, a tab
 * layout, a title bar and a ViewPager. Both inflate overloads end in bind. bind finds each child
 * in a fixed order. The loading area is wrapped in its own LoadProgressBinding instead of being
 * kept as a raw view. A missing child stops the process with an error naming its resource id.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.paging.databinding.LoadProgressBinding;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class KePublicClassActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView hintText;

  /**
   * Holds a nested binding built from the view with the loading id, not the view itself. Its root
   * is reached through that binding.
   */
  @NonNull
  public final LoadProgressBinding loadProgress;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  public KePublicClassActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintText, @NonNull LoadProgressBinding loadProgress,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.loadProgress = loadProgress;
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
  public static KePublicClassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KePublicClassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds5.ke_public_class_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KePublicClassActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the first view not found. For
    // example, if hint and loading exist but tab_layout does not, the error names tab_layout.
    missingId: {
      id = ViewIds6.hint;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ViewIds6.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The found loading view is passed to LoadProgressBinding.bind. Any exception that call
      // throws propagates unchanged and does not go through the missing-id message below.
      LoadProgressBinding loadProgress = LoadProgressBinding.bind(loading);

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

      // Only after all five children are resolved is the root cast to ConstraintLayout. A
      // different root type throws ClassCastException.
      return new KePublicClassActivityBinding((ConstraintLayout) rootView, hintText, loadProgress,
          tabLayout, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
