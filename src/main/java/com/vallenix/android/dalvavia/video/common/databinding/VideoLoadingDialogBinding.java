/*
 * Binds the loading dialog's LottieAnimationView and text view, plus the root, to typed fields.
 * inflate creates the layout and passes its root to bind, which requires both children and
 * otherwise throws naming the missing one. The returned instance exposes the root twice, as root
 * and contentRoot.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;
import unnamed.LayoutIds4;

public final class VideoLoadingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView loadingDialogAnim;

  @NonNull
  public final TextView loadingDialogContent;

  /**
   * The same object as root, since bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  public VideoLoadingDialogBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView loadingDialogAnim, @NonNull TextView loadingDialogContent,
      @NonNull ConstraintLayout contentRoot) {
    this.root = root;
    this.loadingDialogAnim = loadingDialogAnim;
    this.loadingDialogContent = loadingDialogContent;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; addView then attaches it when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(LayoutIds4.video_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLoadingDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = ViewIds5.loading_dialog_anim;
      // Cast to the Lottie view type, so the layout must declare that class, or a subclass, under
      // loading_dialog_anim.
      LottieAnimationView loadingDialogAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogAnim == null) {
        break missingId;
      }

      id = ViewIds5.loading_dialog_content;
      TextView loadingDialogContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogContent == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, because findChildViewById searches only the
      // root's descendants.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      return new VideoLoadingDialogBinding((ConstraintLayout) rootView, loadingDialogAnim,
          loadingDialogContent, contentRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
