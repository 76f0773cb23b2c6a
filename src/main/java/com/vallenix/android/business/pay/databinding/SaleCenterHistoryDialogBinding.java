/*
 * Binds the history dialog layout to a framed container, a height-limited list and a lecture name
 * label. inflate passes the inflated root to bind. bind takes container straight from the root and
 * looks up the other two children, throwing with the name of the first one it cannot find.
 * rootView and container end up as the same FrameLayout, so changes made through either affect one
 * view.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.recyclerview.HeightLimitRecyclerView;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SaleCenterHistoryDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HeightLimitRecyclerView historyList;

  @NonNull
  public final TextView lectureName;

  public SaleCenterHistoryDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull HeightLimitRecyclerView historyList,
      @NonNull TextView lectureName) {
    this.rootView = rootView;
    this.container = container;
    this.historyList = historyList;
    this.lectureName = lectureName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleCenterHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleCenterHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the attach step calls addView
    // on it. Otherwise parent only shapes the root's layout params.
    View root = inflater.inflate(PayLayouts.sale_center_history_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleCenterHistoryDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      // container is the root itself rather than a looked-up child, so it can never take the
      // missing-view path.
      FrameLayout container = (FrameLayout) rootView;

      id = IdRes2.history_list;
      // The view under history_list must be a HeightLimitRecyclerView or a subclass, or the cast
      // throws ClassCastException instead of the missing-view exception.
      HeightLimitRecyclerView historyList =
          (HeightLimitRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = IdRes2.lecture_name;
      TextView lectureName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lectureName == null) {
        break missingId;
      }

      // rootView and container both receive the same object.
      return new SaleCenterHistoryDialogBinding((FrameLayout) rootView, container, historyList,
          lectureName);
    }
    // id holds whichever lookup failed first, history_list before lecture_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
