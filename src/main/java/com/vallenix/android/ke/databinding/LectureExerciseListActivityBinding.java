/*
 * Binds a list screen layout on a ConstraintLayout root with a back icon, a divider, a
 * RecyclerView and a FrameLayout top bar. Either inflate overload loads the layout and passes the
 * root to bind. bind checks the four children in order and throws a NullPointerException with the
 * first missing resource name, so a returned binding always has every field set.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class LectureExerciseListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Plain View, so bind neither casts it nor depends on a subtype for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Exposed as FrameLayout; the cast in bind throws ClassCastException if the view under top_bar
   * is another type.
   */
  @NonNull
  public final FrameLayout topBar;

  public LectureExerciseListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull View divider, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout topBar) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureExerciseListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureExerciseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the attach decision below is explicit; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(LayoutIds5.lecture_exercise_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureExerciseListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run back_icon, divider, recycler_view, then top_bar. For example, with divider and
      // top_bar both absent, the message names divider.
      id = ViewIds6.back_icon;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = ViewIds6.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds6.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds6.top_bar;
      FrameLayout topBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new LectureExerciseListActivityBinding((ConstraintLayout) rootView, backIcon, divider,
          recyclerView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
