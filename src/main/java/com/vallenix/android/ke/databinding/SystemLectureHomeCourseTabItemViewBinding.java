/*
 * Binds one course tab item layout: an ImageView tabName, a TextView tabText and an ImageView tip
 * under a ConstraintLayout root. bind finds the three children in that order and returns the
 * binding only when all exist. Otherwise it throws with the missing view's resource name. inflate
 * just builds the tree and forwards it to bind.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class SystemLectureHomeCourseTabItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabName;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final ImageView tip;

  public SystemLectureHomeCourseTabItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tabName, @NonNull TextView tabText, @NonNull ImageView tip) {
    this.rootView = rootView;
    this.tabName = tabName;
    this.tabText = tabText;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemLectureHomeCourseTabItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any container, and the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureHomeCourseTabItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds5.system_lecture_home_course_tab_item_view, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureHomeCourseTabItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break names exactly the child that was absent.
    missingId: {
      id = ViewIds6.tab_name;
      ImageView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = ViewIds6.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = ViewIds6.tip;
      ImageView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SystemLectureHomeCourseTabItemViewBinding((ConstraintLayout) rootView, tabName,
          tabText, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
