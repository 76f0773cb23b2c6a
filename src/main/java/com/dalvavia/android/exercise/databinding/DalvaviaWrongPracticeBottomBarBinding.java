/*
 * Holds the two shadowed buttons under a practised question, found once from the inflated root by
 * the private constructor, which only inflate calls.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvavia.android.exercise.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import androidx.viewbinding.ViewBinding;

/**
 * The views of dalvavia_wrong_practice_bottom_bar: the two buttons under a practised question
 * (skip and hand in, or previous and next).
 */
public final class DalvaviaWrongPracticeBottomBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShadowButton leftBtn;

  @NonNull
  public final ShadowButton rightBtn;

  private DalvaviaWrongPracticeBottomBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.leftBtn = rootView.findViewById(R.id.left_btn);
    this.rightBtn = rootView.findViewById(R.id.right_btn);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaWrongPracticeBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. attachToParent true adds
    // it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.dalvavia_wrong_practice_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DalvaviaWrongPracticeBottomBarBinding(root);
  }
}
