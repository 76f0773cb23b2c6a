/*
 * Binds the practice screen layout: a LinearLayout root holding a question index container, a
 * ViewPager2 and a TitleBar. inflate builds the view tree from the layout resource and passes its
 * root to bind. bind looks up each required child by id in a fixed order and stores them all in
 * final fields. The first child it cannot find stops the lookup and becomes a NullPointerException
 * carrying that id's resource name.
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

public final class DalvaviaExercisePracticeActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout questionIndexContainer;

  @NonNull
  public final ViewPager2 questionViewPager;

  @NonNull
  public final TitleBar titleBar;

  public DalvaviaExercisePracticeActivityBinding(@NonNull LinearLayout rootView,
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
  public static DalvaviaExercisePracticeActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id keeps the last
    // id tried, so after a break it names exactly the missing view. For example, if the pager is
    // absent, id equals question_view_pager and the title bar lookup never runs.
    missingId: {
      id = ViewResourceIds.question_index_container;
      FrameLayout questionIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionIndexContainer == null) {
        break missingId;
      }

      id = ViewResourceIds.question_view_pager;
      ViewPager2 questionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (questionViewPager == null) {
        break missingId;
      }

      id = ViewResourceIds.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DalvaviaExercisePracticeActivityBinding((LinearLayout) rootView, questionIndexContainer, questionViewPager, titleBar);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DalvaviaExercisePracticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaExercisePracticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds2.dalvavia_exercise_practice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
