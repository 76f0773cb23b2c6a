/*
 * Wraps one inflated question-answer dialog layout in an object that holds typed references to its
 * views. Both inflate methods build the view tree and pass its root to bind. bind looks up each
 * required child by ID and either returns all of them together or throws an exception naming the
 * first ID it could not find.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class VideoQuestionAnswerDialogBinding implements ViewBinding {
  /**
   * Root of the layout; the container field refers to this same view object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView answerResult;

  @NonNull
  public final SVGAImageView answerResultAnim;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final View contentBg;

  @NonNull
  public final LinearLayout container;

  public VideoQuestionAnswerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerResult, @NonNull SVGAImageView answerResultAnim,
      @NonNull TextView answerTitle, @NonNull View contentBg, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.answerResult = answerResult;
    this.answerResultAnim = answerResultAnim;
    this.answerTitle = answerTitle;
    this.contentBg = contentBg;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQuestionAnswerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQuestionAnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root, while the
    // parent still supplies layout parameters. Attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.video_question_answer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQuestionAnswerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that was
    // missing.
    missingId: {
      id = ViewIds.answer_result;
      TextView answerResult = ViewBindings.findChildViewById(rootView, id);
      if (answerResult == null) {
        break missingId;
      }

      id = ViewIds.answer_result_anim;
      SVGAImageView answerResultAnim = ViewBindings.findChildViewById(rootView, id);
      if (answerResultAnim == null) {
        break missingId;
      }

      id = ViewIds.answer_title;
      TextView answerTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      id = ViewIds.content_bg;
      View contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      // Nothing is looked up here: container is the root cast to LinearLayout, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      return new VideoQuestionAnswerDialogBinding((LinearLayout) rootView, answerResult,
          answerResultAnim, answerTitle, contentBg, container);
    }
    // For example, if answer_result_anim is absent, the first lookup passes and the second breaks,
    // so the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
