/*
 * Binds a bottom bar whose LinearLayout root holds two ShadowButtons, found under left_btn and
 * right_btn. bind checks the left button first, then the right, and throws on the first that is
 * missing. The inflate overloads inflate the layout without attaching, optionally add the root to
 * a parent, and then delegate to bind.
 */
package com.vallenix.android.dalvavia.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Represents the ViewBinding of the View <code>mp4_verify_question_bottom_bar.xml</code>.
 */
public final class Mp4VerifyQuestionBottomBarBinding implements ViewBinding {
  // Root View
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShadowButton leftButton;

  @NonNull
  public final ShadowButton rightButton;

  public Mp4VerifyQuestionBottomBarBinding(@NonNull LinearLayout rootLayout, @NonNull ShadowButton leftButton, @NonNull ShadowButton rightButton) {
    this.rootLayout = rootLayout;
    
    this.leftButton = leftButton;
    
    this.rightButton = rightButton;
    
  }

  @NonNull
  public static Mp4VerifyQuestionBottomBarBinding bind(@NonNull View view) {
    // Both buttons share one declaration, but each still gets its own lookup and its own null
    // check.
    ShadowButton leftButton, rightButton;
    
    int id = unnamed.ViewIdConstants.left_btn;
    leftButton = (ShadowButton) ViewBindings.findChildViewById(view, id);
    if (leftButton == null) {
      // The error message carries the resource name of the failed id, for example the name of
      // left_btn when that child is absent.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    id = unnamed.ViewIdConstants.right_btn;
    rightButton = (ShadowButton) ViewBindings.findChildViewById(view, id);
    if (rightButton == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    // The root cast requires a LinearLayout at the top of the layout.
    return new Mp4VerifyQuestionBottomBarBinding((LinearLayout) view, leftButton, rightButton);
  }

  @NonNull
  public static Mp4VerifyQuestionBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp4VerifyQuestionBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root itself because attachToRoot is false; the parent, if any, only
    // shapes the layout params.
    View root = inflater.inflate(unnamed.LayoutIds.mp4_verify_question_bottom_bar, parent, false);
    if (attachToParent) {
      // The parent is used without a null check here, so a true attachToParent requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
