/*
 * Binds the mp4_loading_dialog layout, a ConstraintLayout root holding a Lottie animation view and
 * a text view. inflate builds the layout and delegates to bind. bind looks up the animation first
 * and the text second, and throws with the resource name of the first one missing. root and
 * rootView hold the same object.
 */
package com.vallenix.android.dalvavia.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIdConstants;

public final class Mp4LoadingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView loadingDialogAnim;

  @NonNull
  public final TextView loadingDialogContent;

  /**
   * Same ConstraintLayout as root; bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public Mp4LoadingDialogBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView loadingDialogAnim, @NonNull TextView loadingDialogContent,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.loadingDialogAnim = loadingDialogAnim;
    this.loadingDialogContent = loadingDialogContent;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Mp4LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp4LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the layout root is what gets bound, whether or not it is
    // attached below.
    View root = inflater.inflate(LayoutIds.mp4_loading_dialog, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mp4LoadingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both children are missing, the animation id is the one reported.
    missingId: {
      id = ViewIdConstants.loading_dialog_anim;
      LottieAnimationView loadingDialogAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogAnim == null) {
        break missingId;
      }

      id = ViewIdConstants.loading_dialog_content;
      TextView loadingDialogContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogContent == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing child is reported before a
      // wrong root class would be.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new Mp4LoadingDialogBinding((ConstraintLayout) rootView, loadingDialogAnim, loadingDialogContent, rootView_);
    }
    // id names the failed lookup, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
