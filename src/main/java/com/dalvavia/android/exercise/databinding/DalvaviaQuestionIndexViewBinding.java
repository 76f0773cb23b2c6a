/*
 * Binds the dalvavia_question_index_view layout: a ConstraintLayout root with an ImageView, three
 * TextViews and a Group. bind checks the five children in a fixed order and builds the binding
 * only if all are present. Otherwise it throws a NullPointerException naming the first missing id.
 * Both inflate overloads create the view tree and pass its root to bind.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import unnamed.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds;

public final class DalvaviaQuestionIndexViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView questionIndexBarIcon;

  @NonNull
  public final TextView questionIndexBarIndex;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one changes its members together; which views those are is set in the layout.
   */
  @NonNull
  public final Group questionIndexBarIndexGroup;

  @NonNull
  public final TextView questionIndexBarTitle;

  @NonNull
  public final TextView questionIndexBarTotal;

  /**
   * Stores the views unchecked; bind guarantees each was found before calling it.
   */
  public DalvaviaQuestionIndexViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView questionIndexBarIcon, @NonNull TextView questionIndexBarIndex,
      @NonNull Group questionIndexBarIndexGroup, @NonNull TextView questionIndexBarTitle,
      @NonNull TextView questionIndexBarTotal) {
    this.rootView = rootView;
    this.questionIndexBarIcon = questionIndexBarIcon;
    this.questionIndexBarIndex = questionIndexBarIndex;
    this.questionIndexBarIndexGroup = questionIndexBarIndexGroup;
    this.questionIndexBarTitle = questionIndexBarTitle;
    this.questionIndexBarTotal = questionIndexBarTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaQuestionIndexViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaQuestionIndexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent, which must then
    // be non-null.
    View root = inflater.inflate(LayoutIds2.dalvavia_question_index_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalvaviaQuestionIndexViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run icon, index, index group, title, total; the first null ends the block with id
    // set to that view's resource.
    missingId: {
      id = ViewResourceIds.question_index_bar_icon;
      ImageView questionIndexBarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionIndexBarIcon == null) {
        break missingId;
      }

      id = ViewResourceIds.question_index_bar_index;
      TextView questionIndexBarIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionIndexBarIndex == null) {
        break missingId;
      }

      id = ViewResourceIds.question_index_bar_index_group;
      // Cast to Group; a different view type under this id throws ClassCastException rather than
      // the missing-view error.
      Group questionIndexBarIndexGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (questionIndexBarIndexGroup == null) {
        break missingId;
      }

      id = ViewResourceIds.question_index_bar_title;
      TextView questionIndexBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionIndexBarTitle == null) {
        break missingId;
      }

      id = ViewResourceIds.question_index_bar_total;
      TextView questionIndexBarTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionIndexBarTotal == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even though all five children
      // were found.
      return new DalvaviaQuestionIndexViewBinding((ConstraintLayout) rootView, questionIndexBarIcon,
          questionIndexBarIndex, questionIndexBarIndexGroup, questionIndexBarTitle,
          questionIndexBarTotal);
    }
    // Reached only by break; if only question_index_bar_total is absent, the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
