/*
 * Binds one summary item layout: an ImageView, a ProgressBar and two TextViews under a
 * ConstraintLayout root. The inflate methods create the tree and hand it to bind. bind resolves
 * the four children by ID and returns them in one object, or throws naming the first ID it could
 * not find.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class VideoQuestionSummaryItemBinding implements ViewBinding {
  /**
   * Root of the item layout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView summaryOptionCorrect;

  @NonNull
  public final TextView summaryOptionPercent;

  @NonNull
  public final ProgressBar summaryOptionProgress;

  @NonNull
  public final TextView summaryOptionText;

  public VideoQuestionSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView summaryOptionCorrect, @NonNull TextView summaryOptionPercent,
      @NonNull ProgressBar summaryOptionProgress, @NonNull TextView summaryOptionText) {
    this.rootView = rootView;
    this.summaryOptionCorrect = summaryOptionCorrect;
    this.summaryOptionPercent = summaryOptionPercent;
    this.summaryOptionProgress = summaryOptionProgress;
    this.summaryOptionText = summaryOptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQuestionSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQuestionSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters at this step. Attachment happens
    // separately below and only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.video_question_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQuestionSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the failure path can report exactly which view was
    // absent.
    missingId: {
      id = ViewIds.summary_option_correct;
      ImageView summaryOptionCorrect = ViewBindings.findChildViewById(rootView, id);
      if (summaryOptionCorrect == null) {
        break missingId;
      }

      id = ViewIds.summary_option_percent;
      TextView summaryOptionPercent = ViewBindings.findChildViewById(rootView, id);
      if (summaryOptionPercent == null) {
        break missingId;
      }

      id = ViewIds.summary_option_progress;
      ProgressBar summaryOptionProgress = ViewBindings.findChildViewById(rootView, id);
      if (summaryOptionProgress == null) {
        break missingId;
      }

      id = ViewIds.summary_option_text;
      TextView summaryOptionText = ViewBindings.findChildViewById(rootView, id);
      if (summaryOptionText == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups have succeeded. A root of another type
      // throws ClassCastException rather than the missing-view error.
      return new VideoQuestionSummaryItemBinding((ConstraintLayout) rootView, summaryOptionCorrect,
          summaryOptionPercent, summaryOptionProgress, summaryOptionText);
    }
    // For example, a layout missing summary_option_progress breaks out on the third lookup, and
    // this message carries that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
