/*
 * Binds an upload panel whose ConstraintLayout root holds five children: a ShadowFrameLayout, a
 * RecyclerView, two ImageViews and a FrameLayout. bind resolves them in the order
 * empty_upload_btn, image_container, upload_image, upload_tip, upload_title, throwing a
 * NullPointerException that names the first missing one. Only after all five checks pass does it
 * construct the binding with the cast root. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and delegate to bind, so a caller gets the same fully checked result
 * whichever entry point it uses.
 */
package com.vallenix.android.dalvavia.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Represents the ViewBinding of the View <code>mp4_verify_question_calculate_upload.xml</code>.
 */
public final class Mp4VerifyQuestionCalculateUploadBinding implements ViewBinding {
  // Root View
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShadowFrameLayout emptyUploadButton;

  /**
   * A RecyclerView, so its contents come from an adapter set elsewhere and not from this binding.
   */
  @NonNull
  public final RecyclerView imageContainer;

  @NonNull
  public final ImageView uploadImage;

  /**
   * A FrameLayout container found under upload_tip.
   */
  @NonNull
  public final FrameLayout uploadTip;

  @NonNull
  public final ImageView uploadTitle;

  public Mp4VerifyQuestionCalculateUploadBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShadowFrameLayout emptyUploadButton, @NonNull RecyclerView imageContainer, @NonNull ImageView uploadImage, @NonNull FrameLayout uploadTip, @NonNull ImageView uploadTitle) {
    this.rootLayout = rootLayout;
    
    this.emptyUploadButton = emptyUploadButton;
    
    this.imageContainer = imageContainer;
    
    this.uploadImage = uploadImage;
    
    this.uploadTip = uploadTip;
    
    this.uploadTitle = uploadTitle;
    
  }

  @NonNull
  public static Mp4VerifyQuestionCalculateUploadBinding bind(@NonNull View view) {
    // Locals are declared first and filled one by one below; they reach the constructor only if
    // every lookup succeeds.
    ShadowFrameLayout emptyUploadButton;
    RecyclerView imageContainer;
    ImageView uploadImage, uploadTitle;
    FrameLayout uploadTip;
    
    // Each later lookup overwrites this id, so the exception message always matches the lookup
    // that failed.
    int id = unnamed.ViewIdConstants.empty_upload_btn;
    emptyUploadButton = (ShadowFrameLayout) ViewBindings.findChildViewById(view, id);
    if (emptyUploadButton == null) {
      // Turns the int id into its resource name for the message; a missing first child, for
      // instance, reports the name of empty_upload_btn.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    id = unnamed.ViewIdConstants.image_container;
    imageContainer = (RecyclerView) ViewBindings.findChildViewById(view, id);
    if (imageContainer == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    id = unnamed.ViewIdConstants.upload_image;
    uploadImage = (ImageView) ViewBindings.findChildViewById(view, id);
    if (uploadImage == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    id = unnamed.ViewIdConstants.upload_tip;
    uploadTip = (FrameLayout) ViewBindings.findChildViewById(view, id);
    if (uploadTip == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    id = unnamed.ViewIdConstants.upload_title;
    uploadTitle = (ImageView) ViewBindings.findChildViewById(view, id);
    if (uploadTitle == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    // A layout whose root is not a ConstraintLayout throws ClassCastException at this cast.
    return new Mp4VerifyQuestionCalculateUploadBinding((ConstraintLayout) view, emptyUploadButton, imageContainer, uploadImage, uploadTip, uploadTitle);
  }

  @NonNull
  public static Mp4VerifyQuestionCalculateUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp4VerifyQuestionCalculateUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(unnamed.LayoutIds.mp4_verify_question_calculate_upload, parent, false);
    if (attachToParent) {
      // Manual attaching means a true attachToParent requires a non-null parent.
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
