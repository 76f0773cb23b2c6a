/*
 * Binds the mp4_normal_question_wrong_dialog layout, a ConstraintLayout root with a tip text, a
 * video cover image and a watchLater button. The inflate overloads inflate the layout and pass its
 * root to bind. bind checks the three children in that order and throws a NullPointerException
 * with the resource name of the first one it does not find.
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

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIdConstants;

public final class Mp4NormalQuestionWrongDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ShadowButton watchLater;

  /**
   * Takes the views as given; bind is what ensures none are null.
   */
  public Mp4NormalQuestionWrongDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView tip,
      @NonNull ImageView videoCover, @NonNull ShadowButton watchLater) {
    this.root = root;
    this.tip = tip;
    this.videoCover = videoCover;
    this.watchLater = watchLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Mp4NormalQuestionWrongDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp4NormalQuestionWrongDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; the inflater returns the layout root because attachToRoot
    // is false.
    View root = inflater.inflate(LayoutIds.mp4_normal_question_wrong_dialog, parent, false);
    // attachToParent true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mp4NormalQuestionWrongDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If the tip and the video cover are both missing, the tip id is reported, since it is checked
    // first.
    missingId: {
      id = ViewIdConstants.tip;
      TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = ViewIdConstants.video_cover;
      ImageView videoCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = ViewIdConstants.watch_later;
      ShadowButton watchLater = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (watchLater == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all three lookups
      // pass.
      return new Mp4NormalQuestionWrongDialogBinding((ConstraintLayout) rootView, tip, videoCover,
          watchLater);
    }
    // id holds the lookup that failed, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
