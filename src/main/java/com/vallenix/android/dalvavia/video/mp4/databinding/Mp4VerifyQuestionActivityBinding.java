/*
 * Binds the verify-question screen, whose root is a ConstraintLayout holding a LinearLayout
 * container, a TitleBar and a ShadowButton. Callers either inflate the layout or pass an existing
 * root to bind. bind looks the three children up in a fixed order (container, title bar, verify
 * button) and stops at the first absent id with a NullPointerException naming it. Only when all
 * three are found is the binding built, so a caller never gets a partly filled object from bind.
 */
package com.vallenix.android.dalvavia.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.shadow.ShadowButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Represents the ViewBinding of the View <code>mp4_verify_question_activity.xml</code>.
 */
public final class Mp4VerifyQuestionActivityBinding implements ViewBinding {
  // Root View
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Looked up under unnamed.ViewIdConstants.question_container.
   */
  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Looked up under the id verify, not under a name matching this field.
   */
  @NonNull
  public final ShadowButton verifyButton;

  public Mp4VerifyQuestionActivityBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout questionContainer, @NonNull TitleBar titleBar, @NonNull ShadowButton verifyButton) {
    this.rootLayout = rootLayout;
    
    this.questionContainer = questionContainer;
    
    this.titleBar = titleBar;
    
    this.verifyButton = verifyButton;
    
  }

  @NonNull
  public static Mp4VerifyQuestionActivityBinding bind(@NonNull View view) {
    LinearLayout questionContainer;
    TitleBar titleBar;
    ShadowButton verifyButton;
    
    // The id is reused for each lookup, so an exception always names the id of the lookup that
    // just failed.
    int id = unnamed.ViewIdConstants.question_container;
    questionContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if (questionContainer == null) {
      // Resolving the id to a resource name makes the message readable; with an id unknown to the
      // resources, this call itself throws.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    id = unnamed.ViewIdConstants.title_bar;
    titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
    if (titleBar == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    id = unnamed.ViewIdConstants.verify;
    verifyButton = (ShadowButton) ViewBindings.findChildViewById(view, id);
    if (verifyButton == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new Mp4VerifyQuestionActivityBinding((ConstraintLayout) view, questionContainer, titleBar, verifyButton);
  }

  @NonNull
  public static Mp4VerifyQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp4VerifyQuestionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; attaching is done separately
    // below.
    View root = inflater.inflate(unnamed.LayoutIds.mp4_verify_question_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
