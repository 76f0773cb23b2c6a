/*
 * Binds the lecture_mark_list_activity layout to typed fields: a ConstraintLayout root with a
 * LinearLayout, a PullDownRefreshLayout, a RecyclerView and a TitleBar. inflate creates the tree
 * and passes its root to bind, which resolves four ids in order and throws for the first one
 * absent.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class LectureMarkListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout inputContainer;

  /**
   * Found under pull_down_refresh_layout; it must be a PullDownRefreshLayout or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final PullDownRefreshLayout pullDownRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public LectureMarkListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout inputContainer, @NonNull PullDownRefreshLayout pullDownRefreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.inputContainer = inputContainer;
    this.pullDownRefreshLayout = pullDownRefreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureMarkListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; with attachToParent true it must
   * be non-null, since the root is then added by parent.addView.
   */
  @NonNull
  public static LectureMarkListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds5.lecture_mark_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks input_container, pull_down_refresh_layout, recycler_view and title_bar in that order,
   * and builds the binding only if all four exist. The first absent one is named in a
   * NullPointerException; for example, a tree without recycler_view fails before title_bar is
   * looked at.
   */
  @NonNull
  public static LectureMarkListActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds6.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = ViewIds6.pull_down_refresh_layout;
      PullDownRefreshLayout pullDownRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullDownRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds6.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds6.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all four lookups have passed.
      return new LectureMarkListActivityBinding((ConstraintLayout) rootView, inputContainer,
          pullDownRefreshLayout, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
