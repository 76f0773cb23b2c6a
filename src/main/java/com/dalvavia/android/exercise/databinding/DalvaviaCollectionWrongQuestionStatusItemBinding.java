package com.dalvavia.android.exercise.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalvavia.android.exercise.R;

import androidx.viewbinding.ViewBinding;

/**
 * The views of dalvavia_collection_wrong_question_status_item: one status tab of the wrong-question
 * collection, its name, its count and the background that marks it selected.
 */
public final class DalvaviaCollectionWrongQuestionStatusItemBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  @NonNull
  public final View selectedBg;

  private DalvaviaCollectionWrongQuestionStatusItemBinding(@NonNull View root) {
    this.root = root;
    this.count = root.findViewById(R.id.count);
    this.name = root.findViewById(R.id.name);
    this.selectedBg = root.findViewById(R.id.selected_bg);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DalvaviaCollectionWrongQuestionStatusItemBinding bind(@NonNull View root) {
    return new DalvaviaCollectionWrongQuestionStatusItemBinding(root);
  }
}
