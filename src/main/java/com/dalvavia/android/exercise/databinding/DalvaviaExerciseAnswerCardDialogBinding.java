/*
 * Holds the views of the answer card shown over the screen. The dimmed cover is the root, and
 * contentGroup is the card inside it, with its close button, question grid and submit button. All
 * four are found once from the root in the constructor, which only inflate calls.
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
 * The views of dalvavia_exercise_answer_card_dialog: a dimmed cover with the card at its bottom
 * (content group), its close button, grid of question buttons and submit button.
 */
public final class DalvaviaExerciseAnswerCardDialogBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View contentGroup;

  @NonNull
  public final View closeButton;

  @NonNull
  public final RecyclerView answerCardRecycler;

  @NonNull
  public final TextView submitButton;

  private DalvaviaExerciseAnswerCardDialogBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.contentGroup = rootView.findViewById(R.id.content_group);
    this.closeButton = rootView.findViewById(R.id.close_button);
    this.answerCardRecycler = rootView.findViewById(R.id.answer_card_recycler);
    this.submitButton = rootView.findViewById(R.id.submit_button);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaExerciseAnswerCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from the parent even when it is not attached. attachToParent
    // true adds the root to that parent, which then must not be null.
    View root = inflater.inflate(R.layout.dalvavia_exercise_answer_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DalvaviaExerciseAnswerCardDialogBinding(root);
  }
}
