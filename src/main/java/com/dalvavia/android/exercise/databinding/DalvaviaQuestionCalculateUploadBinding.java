/*
 * Binds the dalvavia_question_calculate_upload layout: a ConstraintLayout root with a
 * ShadowFrameLayout, a RecyclerView, two ImageViews and a TextView. inflate creates the views and
 * bind finds the five children by id in a fixed order. bind returns the binding only when all
 * exist, and otherwise throws a NullPointerException naming the first missing one.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds;

public final class DalvaviaQuestionCalculateUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the empty_upload_btn id, whose spelling differs from this field's name, so search
   * the layout by the id.
   */
  @NonNull
  public final ShadowFrameLayout emptyUploadButton;

  /**
   * Only the RecyclerView itself is bound; the views it later shows are not part of this binding.
   */
  @NonNull
  public final RecyclerView imageContainer;

  @NonNull
  public final ImageView uploadImage;

  @NonNull
  public final TextView uploadTip;

  /**
   * Typed as ImageView, not TextView, so no text can be set through this field.
   */
  @NonNull
  public final ImageView uploadTitle;

  public DalvaviaQuestionCalculateUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowFrameLayout emptyUploadButton, @NonNull RecyclerView imageContainer,
      @NonNull ImageView uploadImage, @NonNull TextView uploadTip, @NonNull ImageView uploadTitle) {
    this.rootView = rootView;
    this.emptyUploadButton = emptyUploadButton;
    this.imageContainer = imageContainer;
    this.uploadImage = uploadImage;
    this.uploadTip = uploadTip;
    this.uploadTitle = uploadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaQuestionCalculateUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaQuestionCalculateUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; only with attachToParent true is it added, and then parent must be
    // non-null.
    View root = inflater.inflate(LayoutIds2.dalvavia_question_calculate_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalvaviaQuestionCalculateUploadBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Order is empty_upload_btn, image_container, upload_image, upload_tip, upload_title; the
    // first null one ends the block.
    missingId: {
      id = ViewResourceIds.empty_upload_btn;
      ShadowFrameLayout emptyUploadButton = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyUploadButton == null) {
        break missingId;
      }

      id = ViewResourceIds.image_container;
      RecyclerView imageContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = ViewResourceIds.upload_image;
      ImageView uploadImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      id = ViewResourceIds.upload_tip;
      TextView uploadTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadTip == null) {
        break missingId;
      }

      id = ViewResourceIds.upload_title;
      ImageView uploadTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uploadTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast after all lookups pass.
      return new DalvaviaQuestionCalculateUploadBinding((ConstraintLayout) rootView, emptyUploadButton,
          imageContainer, uploadImage, uploadTip, uploadTitle);
    }
    // id names the lookup that failed, for example upload_tip when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
