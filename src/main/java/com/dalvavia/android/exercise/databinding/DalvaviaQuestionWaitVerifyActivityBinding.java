/*
 * Holds the two buttons of the screen shown before answers are checked, the skip and the verify
 * button, found once from the inflated root. inflate builds the layout and hands the root to the
 * private constructor.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvavia.android.exercise.R;

import androidx.viewbinding.ViewBinding;

/**
 * The views of dalvavia_question_wait_verify_activity: the button that skips the checking and the
 * one that opens it.
 */
public final class DalvaviaQuestionWaitVerifyActivityBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TextView verifyBtn;

  private DalvaviaQuestionWaitVerifyActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.skipBtn = rootView.findViewById(R.id.skip_btn);
    this.verifyBtn = rootView.findViewById(R.id.verify_btn);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaQuestionWaitVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for its layout params but not attached. The explicit addView
    // follows only when asked, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.dalvavia_question_wait_verify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DalvaviaQuestionWaitVerifyActivityBinding(root);
  }
}
