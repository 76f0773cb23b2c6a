/*
 * Wraps the home-header live card layout in an object with typed references to its expand button,
 * live list and title image, so callers need no repeated findViewById calls. Both inflate
 * overloads build the view tree and pass its root to bind. bind can also wrap a view that already
 * exists. It requires a ShadowConstraintLayout root and all three children, and throws instead of
 * returning a partly filled binding.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class SystemLectureHomeHeaderLiveCardBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView expandBtn;

  @NonNull
  public final RecyclerView liveList;

  @NonNull
  public final ImageView title;

  public SystemLectureHomeHeaderLiveCardBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView expandBtn, @NonNull RecyclerView liveList, @NonNull ImageView title) {
    this.rootView = rootView;
    this.expandBtn = expandBtn;
    this.liveList = liveList;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemLectureHomeHeaderLiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureHomeHeaderLiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and the call returns the
    // layout's own root rather than parent. Attaching happens as a separate step, so bind always
    // receives that root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds5.system_lecture_home_header_live_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureHomeHeaderLiveCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first child that
    // was not found. Later lookups are then skipped.
    missingId: {
      id = ViewIds6.expand_btn;
      ImageView expandBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
        break missingId;
      }

      id = ViewIds6.live_list;
      RecyclerView liveList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (liveList == null) {
        break missingId;
      }

      id = ViewIds6.title;
      ImageView title = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SystemLectureHomeHeaderLiveCardBinding((ShadowConstraintLayout) rootView, expandBtn, liveList, title);
    }
    // The int id is turned into its resource name, so the message names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
