/*
 * Wraps a layout whose root view is itself a SingleOptionButton, giving callers typed access
 * without any child lookup. The inflate overloads turn the layout resource into a view and hand it
 * to bind, which only casts it. A root of any other class fails in bind with a ClassCastException.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.view.OptionButton;

import unnamed.LayoutIds2;
import androidx.viewbinding.ViewBinding;

public final class DalvaviaExerciseAnswerCardItemBinding implements ViewBinding {
  @NonNull
  public final OptionButton.SingleOptionButton rootView;

  /**
   * Holds the same object as rootView, since the layout has no child views to look up.
   */
  @NonNull
  public final OptionButton.SingleOptionButton button;

  public DalvaviaExerciseAnswerCardItemBinding(@NonNull OptionButton.SingleOptionButton rootView,
      @NonNull OptionButton.SingleOptionButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public OptionButton.SingleOptionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaExerciseAnswerCardItemBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null root would pass both casts
    // and produce a binding whose non-null fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    OptionButton.SingleOptionButton button = (OptionButton.SingleOptionButton) rootView;

    return new DalvaviaExerciseAnswerCardItemBinding((OptionButton.SingleOptionButton) rootView, button);
  }

  @NonNull
  public static DalvaviaExerciseAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaExerciseAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds2.dalvavia_exercise_answer_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
