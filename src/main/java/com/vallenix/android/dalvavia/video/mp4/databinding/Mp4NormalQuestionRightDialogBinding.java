/*
 * Binds the mp4_normal_question_right_dialog layout into final view fields. Its ConstraintLayout
 * root holds an animation, icon and title images, point text inside a point container, tip text
 * and a toVideo button. The inflate overloads inflate that layout and delegate to bind. bind finds
 * each of the seven children in field order and returns a binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIdConstants;

public final class Mp4NormalQuestionRightDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView point;

  @NonNull
  public final FrameLayout pointContainer;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView title;

  @NonNull
  public final ShadowButton toVideo;

  /**
   * Stores the views unchecked; only bind ensures they are non-null.
   */
  public Mp4NormalQuestionRightDialogBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView animView, @NonNull ImageView icon, @NonNull TextView point,
      @NonNull FrameLayout pointContainer, @NonNull TextView tip, @NonNull ImageView title,
      @NonNull ShadowButton toVideo) {
    this.root = root;
    this.animView = animView;
    this.icon = icon;
    this.point = point;
    this.pointContainer = pointContainer;
    this.tip = tip;
    this.title = title;
    this.toVideo = toVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Mp4NormalQuestionRightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp4NormalQuestionRightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(LayoutIds.mp4_normal_question_right_dialog, parent, false);
    // A null parent here makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mp4NormalQuestionRightDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Check order is animation, icon, point, point container, tip, title, toVideo. For example, if
    // point and tip are both missing, the message names point.
    missingId: {
      id = ViewIdConstants.anim_view;
      // A child with this id but of another class fails the cast with ClassCastException rather
      // than being reported as missing.
      LottieAnimationView animView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = ViewIdConstants.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIdConstants.point;
      TextView point = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = ViewIdConstants.point_container;
      FrameLayout pointContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointContainer == null) {
        break missingId;
      }

      id = ViewIdConstants.tip;
      TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = ViewIdConstants.title;
      ImageView title = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIdConstants.to_video;
      ShadowButton toVideo = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (toVideo == null) {
        break missingId;
      }

      // The root cast runs last, after all seven lookups succeed.
      return new Mp4NormalQuestionRightDialogBinding((ConstraintLayout) rootView, animView, icon,
          point, pointContainer, tip, title, toVideo);
    }
    // The numeric id becomes its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
