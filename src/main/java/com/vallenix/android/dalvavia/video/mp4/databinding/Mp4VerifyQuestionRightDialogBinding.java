/*
 * Binds the dialog shown for a right answer: a ConstraintLayout root holding a Lottie animation
 * view, two ShadowButtons, two ImageViews, two TextViews and a FrameLayout. bind fetches all eight
 * children in a fixed id order (anim_view, back, go_on, icon, point, point_container, tip, title)
 * and throws on the first one that is absent, naming it in the message. The back, go_on, icon and
 * tip ids are also used by the wrong-answer dialog binding, and here they map to fields of the
 * same types. Both inflate overloads inflate without attaching, optionally add the root to a
 * parent, and then call bind.
 */
package com.vallenix.android.dalvavia.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.vallenix.android.ui.shadow.ShadowButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Represents the ViewBinding of the View <code>mp4_verify_question_right_dialog.xml</code>.
 */
public final class Mp4VerifyQuestionRightDialogBinding implements ViewBinding {
  // Root View
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A LottieAnimationView from the Lottie library, found under anim_view; what it plays is set
   * elsewhere.
   */
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final ShadowButton backButton;

  @NonNull
  public final ShadowButton goOnButton;

  @NonNull
  public final ImageView iconImage;

  /**
   * Found under the id point; pointContainer below is a separate FrameLayout under
   * point_container.
   */
  @NonNull
  public final TextView pointText;

  @NonNull
  public final FrameLayout pointContainer;

  @NonNull
  public final TextView tipText;

  /**
   * Found under the id title, and it is an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView titleImage;

  /**
   * Takes the root plus all eight children in the same order in which bind looks them up.
   */
  public Mp4VerifyQuestionRightDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull LottieAnimationView animView, @NonNull ShadowButton backButton, @NonNull ShadowButton goOnButton, @NonNull ImageView iconImage, @NonNull TextView pointText, @NonNull FrameLayout pointContainer, @NonNull TextView tipText, @NonNull ImageView titleImage) {
    this.rootLayout = rootLayout;
    
    this.animView = animView;
    
    this.backButton = backButton;
    
    this.goOnButton = goOnButton;
    
    this.iconImage = iconImage;
    
    this.pointText = pointText;
    
    this.pointContainer = pointContainer;
    
    this.tipText = tipText;
    
    this.titleImage = titleImage;
    
  }

  @NonNull
  public static Mp4VerifyQuestionRightDialogBinding bind(@NonNull View view) {
    // The eight locals are grouped by type here, but they are filled one at a time in id order
    // below.
    LottieAnimationView animView;
    ShadowButton backButton, goOnButton;
    ImageView iconImage, titleImage;
    TextView pointText, tipText;
    FrameLayout pointContainer;
    
    // This id variable is reassigned before each lookup, which keeps the thrown message tied to
    // the id that actually failed.
    int id = unnamed.ViewIdConstants.anim_view;
    animView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
    if (animView == null) {
      // The resource name turns a bare int id into readable text, for example the name of
      // anim_view if the animation view is missing.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    id = unnamed.ViewIdConstants.back;
    backButton = (ShadowButton) ViewBindings.findChildViewById(view, id);
    if (backButton == null) {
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

    // point and point_container are separate ids, so both must be present even though one is
    // nested inside the other's name.
    id = unnamed.ViewIdConstants.point;
    pointText = (TextView) ViewBindings.findChildViewById(view, id);
    if (pointText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    id = unnamed.ViewIdConstants.point_container;
    pointContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
    if (pointContainer == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    id = unnamed.ViewIdConstants.tip;
    tipText = (TextView) ViewBindings.findChildViewById(view, id);
    if (tipText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    // The last of the eight checks; reaching the return below means every child was found.
    id = unnamed.ViewIdConstants.title;
    titleImage = (ImageView) ViewBindings.findChildViewById(view, id);
    if (titleImage == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    // Casting the root requires the layout's top element to be a ConstraintLayout.
    return new Mp4VerifyQuestionRightDialogBinding((ConstraintLayout) view, animView, backButton, goOnButton, iconImage, pointText, pointContainer, tipText, titleImage);
  }

  @NonNull
  public static Mp4VerifyQuestionRightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp4VerifyQuestionRightDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the dialog's own root, which bind then casts.
    View root = inflater.inflate(unnamed.LayoutIds.mp4_verify_question_right_dialog, parent, false);
    if (attachToParent) {
      // Attaching happens here, by hand, only when asked, so a true attachToParent requires a
      // non-null parent.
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
