/*
 * Holds the answer card's two views, the question grid and the submit button, found once from the
 * inflated root. inflate is the only way to build the binding, and the constructor sets every
 * field before the binding is returned.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvavia.android.exercise.R;

import androidx.viewbinding.ViewBinding;

/**
 * The views of dalvavia_exercise_answer_card: the grid of question buttons and the submit button.
 */
public final class DalvaviaExerciseAnswerCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView answerCardRecycler;

  @NonNull
  public final TextView submitButton;

  private DalvaviaExerciseAnswerCardBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.answerCardRecycler = rootView.findViewById(R.id.answer_card_recycler);
    this.submitButton = rootView.findViewById(R.id.submit_button);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaExerciseAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the card's root; attaching is a separate
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dalvavia_exercise_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DalvaviaExerciseAnswerCardBinding(root);
  }
}
