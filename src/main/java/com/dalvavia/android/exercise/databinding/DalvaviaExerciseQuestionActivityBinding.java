/*
 * Binds the question screen layout, whose LinearLayout root holds a question index container, a
 * ViewPager2 and a title bar built from plain views: a ConstraintLayout with answer-card, back,
 * close and timer parts. inflate creates the tree from the layout resource and passes the root to
 * bind. bind resolves nine children by id, one after another, and builds the binding only when
 * every one is present. Because all fields are final and filled in by bind, a caller can use any
 * of them right after binding without null checks.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds;

public final class DalvaviaExerciseQuestionActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout questionIndexContainer;

  @NonNull
  public final ViewPager2 questionViewPager;

  /**
   * Here the title bar is a plain ConstraintLayout rather than a TitleBar. Its parts below get
   * their own fields and are each looked up from the root, not from this view.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView titleBarAnswerCard;

  @NonNull
  public final ImageView titleBarBackIcon;

  @NonNull
  public final TextView titleBarBackText;

  @NonNull
  public final LinearLayout titleBarClose;

  @NonNull
  public final ImageView titleBarTimerIcon;

  @NonNull
  public final TextView titleBarTimerText;

  public DalvaviaExerciseQuestionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout questionIndexContainer, @NonNull ViewPager2 questionViewPager,
      @NonNull ConstraintLayout titleBar, @NonNull ImageView titleBarAnswerCard,
      @NonNull ImageView titleBarBackIcon, @NonNull TextView titleBarBackText,
      @NonNull LinearLayout titleBarClose, @NonNull ImageView titleBarTimerIcon,
      @NonNull TextView titleBarTimerText) {
    this.rootView = rootView;
    this.questionIndexContainer = questionIndexContainer;
    this.questionViewPager = questionViewPager;
    this.titleBar = titleBar;
    this.titleBarAnswerCard = titleBarAnswerCard;
    this.titleBarBackIcon = titleBarBackIcon;
    this.titleBarBackText = titleBarBackText;
    this.titleBarClose = titleBarClose;
    this.titleBarTimerIcon = titleBarTimerIcon;
    this.titleBarTimerText = titleBarTimerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaExerciseQuestionActivityBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break it holds the id of the first missing
    // view. For example, if only the timer text is absent, all eight earlier lookups succeed and
    // the message names title_bar_timer_text.
    int id;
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
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewResourceIds.title_bar_answer_card;
      ImageView titleBarAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (titleBarAnswerCard == null) {
        break missingId;
      }

      id = ViewResourceIds.title_bar_back_icon;
      ImageView titleBarBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackIcon == null) {
        break missingId;
      }

      id = ViewResourceIds.title_bar_back_text;
      TextView titleBarBackText = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackText == null) {
        break missingId;
      }

      id = ViewResourceIds.title_bar_close;
      LinearLayout titleBarClose = ViewBindings.findChildViewById(rootView, id);
      if (titleBarClose == null) {
        break missingId;
      }

      id = ViewResourceIds.title_bar_timer_icon;
      ImageView titleBarTimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTimerIcon == null) {
        break missingId;
      }

      id = ViewResourceIds.title_bar_timer_text;
      TextView titleBarTimerText = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTimerText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root class fails here with
      // a ClassCastException, even though all nine children were found.
      return new DalvaviaExerciseQuestionActivityBinding((LinearLayout) rootView,
          questionIndexContainer, questionViewPager, titleBar, titleBarAnswerCard,
          titleBarBackIcon, titleBarBackText, titleBarClose, titleBarTimerIcon, titleBarTimerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DalvaviaExerciseQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaExerciseQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    final View root = inflater.inflate(LayoutIds2.dalvavia_exercise_question_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
