/*
 * Binds the dialog shown for a wrong answer: a ConstraintLayout root with two ShadowButtons, an
 * ImageView and a TextView. bind looks up back, go_on, icon and tip in that order, and throws a
 * NullPointerException naming the first one missing. These four ids match the ones used by the
 * right-answer dialog binding. The inflate overloads inflate the layout, optionally attach its
 * root to a parent, and then delegate to bind.
 */
package com.vallenix.android.dalvavia.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Represents the ViewBinding of the View <code>mp4_verify_question_wrong_dialog.xml</code>.
 */
public final class Mp4VerifyQuestionWrongDialogBinding implements ViewBinding {
  // Root View
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found under the id back; bind sets it only after its null check.
   */
  @NonNull
  public final ShadowButton backButton;

  @NonNull
  public final ShadowButton goOnButton;

  @NonNull
  public final ImageView iconImage;

  /**
   * A TextView found under the id tip.
   */
  @NonNull
  public final TextView tipText;

  public Mp4VerifyQuestionWrongDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShadowButton backButton, @NonNull ShadowButton goOnButton, @NonNull ImageView iconImage, @NonNull TextView tipText) {
    this.rootLayout = rootLayout;
    
    this.backButton = backButton;
    
    this.goOnButton = goOnButton;
    
    this.iconImage = iconImage;
    
    this.tipText = tipText;
    
  }

  @NonNull
  public static Mp4VerifyQuestionWrongDialogBinding bind(@NonNull View view) {
    // The locals are filled in the order back, go_on, icon, tip, which is also the order in which
    // failures are reported.
    ShadowButton backButton, goOnButton;
    ImageView iconImage;
    TextView tipText;
    
    // The id is reused for every lookup, so the message names the id being checked when the
    // failure occurs.
    int id = unnamed.ViewIdConstants.back;
    backButton = (ShadowButton) ViewBindings.findChildViewById(view, id);
    if (backButton == null) {
      // Looking up the resource name gives a readable message, for instance the name of go_on when
      // the second button is missing.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    id = unnamed.ViewIdConstants.go_on;
    goOnButton = (ShadowButton) ViewBindings.findChildViewById(view, id);
    if (goOnButton == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    id = unnamed.ViewIdConstants.icon;
    iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
    if (iconImage == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    id = unnamed.ViewIdConstants.tip;
    tipText = (TextView) ViewBindings.findChildViewById(view, id);
    if (tipText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    // The root cast requires a ConstraintLayout; a layout with another root type throws
    // ClassCastException.
    return new Mp4VerifyQuestionWrongDialogBinding((ConstraintLayout) view, backButton, goOnButton, iconImage, tipText);
  }

  @NonNull
  public static Mp4VerifyQuestionWrongDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp4VerifyQuestionWrongDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the dialog's root, the view that bind
    // needs.
    View root = inflater.inflate(unnamed.LayoutIds.mp4_verify_question_wrong_dialog, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which then requires a non-null parent.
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
