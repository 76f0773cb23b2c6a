/*
 * Holds typed references to the views of the activity_download_material_list layout, which has the
 * same tab container, tab layout, title bar and view pager fields as the lecture download list.
 * Both inflate overloads go through bind, the only place views are resolved; once built, every
 * field is final and non-null.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class ActivityDownloadMaterialListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Refers to the same object as root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  public ActivityDownloadMaterialListBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout tabContainer,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDownloadMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when attachToParent is true; attaching is done next with
    // addView, so inflate always returns the layout's own root for bind.
    View root = inflater.inflate(LayoutIds5.activity_download_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadMaterialListBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-view error.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id;
    missingId: {
      id = ViewIds6.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = ViewIds6.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds6.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds6.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityDownloadMaterialListBinding((LinearLayout) rootView, rootLayout, tabContainer, tabLayout, titleBar, viewPager);
    }
    // Turns the failing id into its resource name for the message; if the tab container is
    // missing, the text is the prefix followed by the full resource name of
    // ViewIds6.tab_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
