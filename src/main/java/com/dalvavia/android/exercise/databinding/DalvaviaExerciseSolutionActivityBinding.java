/*
 * Binds the dalvavia_exercise_solution_activity layout: a LinearLayout root holding a FrameLayout,
 * a ViewPager2 and a TitleBar. inflate builds the view tree and bind resolves the three children
 * by id. bind returns the binding only when all exist, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.app.ui.titlebar.TitleBar;

import unnamed.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds;

public final class DalvaviaExerciseSolutionActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout questionIndexContainer;

  @NonNull
  public final ViewPager2 questionViewPager;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Keeps the given views as they are; bind is the route that guarantees each was found.
   */
  public DalvaviaExerciseSolutionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout questionIndexContainer, @NonNull ViewPager2 questionViewPager,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.questionIndexContainer = questionIndexContainer;
    this.questionViewPager = questionViewPager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaExerciseSolutionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaExerciseSolutionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by addView only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(LayoutIds2.dalvavia_exercise_solution_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalvaviaExerciseSolutionActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run question_index_container, question_view_pager, title_bar; a break from any of
    // them skips the return and lands on the error path with id naming that view.
    missingId: {
      id = ViewResourceIds.question_index_container;
      FrameLayout questionIndexContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionIndexContainer == null) {
        break missingId;
      }

      id = ViewResourceIds.question_view_pager;
      ViewPager2 questionViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (questionViewPager == null) {
        break missingId;
      }

      id = ViewResourceIds.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast even when all three children were found.
      return new DalvaviaExerciseSolutionActivityBinding((LinearLayout) rootView,
          questionIndexContainer, questionViewPager, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
