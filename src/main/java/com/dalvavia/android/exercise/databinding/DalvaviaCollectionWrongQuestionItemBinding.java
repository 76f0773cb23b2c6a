/*
 * Holds the views of one row in the wrong-question list, found once when the row is inflated. Code
 * that fills the row then reads the fields each time instead of searching again. Only inflate is
 * offered, and it passes the new root straight to the private constructor.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvavia.android.exercise.R;
import com.vallenix.android.ubb.UbbView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of dalvavia_collection_wrong_question_item: a wrong question's text and the time it was
 * added, in a content block that slides aside for the checkbox in edit mode.
 */
public final class DalvaviaCollectionWrongQuestionItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final UbbView questionContent;

  @NonNull
  public final View selectArea;

  @NonNull
  public final TextView timeText;

  private DalvaviaCollectionWrongQuestionItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.checkbox = rootView.findViewById(R.id.checkbox);
    this.contentLayout = rootView.findViewById(R.id.content_layout);
    this.questionContent = rootView.findViewById(R.id.question_content);
    this.selectArea = rootView.findViewById(R.id.select_area);
    this.timeText = rootView.findViewById(R.id.time_text);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaCollectionWrongQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the row's root even when the row is not
    // attached. A RecyclerView adds rows itself, so attachToParent is false there; true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dalvavia_collection_wrong_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DalvaviaCollectionWrongQuestionItemBinding(root);
  }
}
