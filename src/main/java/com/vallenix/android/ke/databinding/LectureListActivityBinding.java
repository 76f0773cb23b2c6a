/*
 * Binds the lecture_list_activity layout to typed fields. Its RelativeLayout root holds a
 * TitleBar, a TabLayout, a ViewPager, a LinearLayout and a FrameLayout, a TextView under the id
 * empty, and a divider. inflate builds the tree and passes the root to bind, which resolves seven
 * ids in field order and throws on the first one missing. rootView and container end up as the
 * same object.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.tablayout.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class LectureListActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout downloadContainer;

  /**
   * Read from the id empty as a TextView; if the view under that id is another type, bind fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * Not a child: bind sets it to the root itself, so it equals rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  public LectureListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull View divider,
      @NonNull FrameLayout downloadContainer, @NonNull TextView emptyText,
      @NonNull RelativeLayout container, @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.downloadContainer = downloadContainer;
    this.emptyText = emptyText;
    this.container = container;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only provides layout params, then adds the root by
   * hand when attachToParent is set; that path needs a non-null parent.
   */
  @NonNull
  public static LectureListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds5.lecture_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all seven ids resolve inside rootView. For example, a tree missing title_bar
   * passes content_container through tab_layout, then throws NullPointerException naming title_bar
   * without checking view_pager.
   */
  @NonNull
  public static LectureListActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds6.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds6.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds6.download_container;
      FrameLayout downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = ViewIds6.empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // No lookup here, so id keeps the value for empty. The cast runs before tab_layout,
      // title_bar and view_pager are checked, so a wrong root type surfaces as ClassCastException
      // first.
      RelativeLayout container = (RelativeLayout) rootView;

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

      return new LectureListActivityBinding((RelativeLayout) rootView, contentContainer, divider,
          downloadContainer, emptyText, container, tabLayout, titleBar, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
