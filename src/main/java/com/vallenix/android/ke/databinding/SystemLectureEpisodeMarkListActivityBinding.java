/*
 * Binds the views of the episode mark list screen layout to typed final fields. Both inflate
 * methods end in bind, and callers can also pass an already inflated root to bind directly. bind
 * looks up four required children by id in a fixed order and builds the object only when all of
 * them are found. Otherwise it throws an exception that names the first missing id.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class SystemLectureEpisodeMarkListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public SystemLectureEpisodeMarkListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView empty, @NonNull LinearLayout inputContainer,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.empty = empty;
    this.inputContainer = inputContainer;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemLectureEpisodeMarkListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated without layout params from any container
    // and is left detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureEpisodeMarkListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds5.system_lecture_episode_mark_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureEpisodeMarkListActivityBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break from this block lets the lines after it name the view
    // that was missing. When several are missing, the first in this order is reported.
    missingId: {
      id = ViewIds6.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = ViewIds6.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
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

      // The root cast runs only after all children are found. A layout root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new SystemLectureEpisodeMarkListActivityBinding((ConstraintLayout) rootView, empty,
          inputContainer, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
