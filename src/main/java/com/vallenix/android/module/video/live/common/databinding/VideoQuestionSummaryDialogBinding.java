/*
 * Binds the question summary dialog layout to typed fields. Under a LinearLayout root it holds a
 * RecyclerView, three TextViews, an ImageView and two plain Views. bind casts the root first, then
 * resolves seven children by ID in order, and either returns them together or throws naming the
 * first missing ID. Both inflate methods end by calling bind.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class VideoQuestionSummaryDialogBinding implements ViewBinding {
  /**
   * Root view; container holds the same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView summaryAnswer;

  @NonNull
  public final View summaryBg;

  @NonNull
  public final View summaryContent;

  @NonNull
  public final TextView summaryCount;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView summaryOptions;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final ImageView summaryTopImage;

  public VideoQuestionSummaryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView summaryAnswer,
      @NonNull View summaryBg, @NonNull View summaryContent, @NonNull TextView summaryCount,
      @NonNull RecyclerView summaryOptions, @NonNull TextView summaryTitle,
      @NonNull ImageView summaryTopImage) {
    this.rootView = rootView;
    this.container = container;
    this.summaryAnswer = summaryAnswer;
    this.summaryBg = summaryBg;
    this.summaryContent = summaryContent;
    this.summaryCount = summaryCount;
    this.summaryOptions = summaryOptions;
    this.summaryTitle = summaryTitle;
    this.summaryTopImage = summaryTopImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQuestionSummaryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQuestionSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it always returns the layout's own root view. Because
    // attaching is done by the manual addView, attachToParent true cannot be combined with a null
    // parent.
    View root = inflater.inflate(LayoutIds.video_question_summary_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQuestionSummaryDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a wrong root type throws ClassCastException before id
      // is set. The error path below is reached only after a lookup has assigned id.
      LinearLayout container = (LinearLayout) rootView;

      id = ViewIds.summary_answer;
      TextView summaryAnswer = ViewBindings.findChildViewById(rootView, id);
      if (summaryAnswer == null) {
        break missingId;
      }

      id = ViewIds.summary_bg;
      View summaryBg = ViewBindings.findChildViewById(rootView, id);
      if (summaryBg == null) {
        break missingId;
      }

      id = ViewIds.summary_content;
      View summaryContent = ViewBindings.findChildViewById(rootView, id);
      if (summaryContent == null) {
        break missingId;
      }

      id = ViewIds.summary_count;
      TextView summaryCount = ViewBindings.findChildViewById(rootView, id);
      if (summaryCount == null) {
        break missingId;
      }

      // For example, if summary_options is missing, the four earlier lookups have succeeded and
      // the break leaves id equal to ViewIds.summary_options.
      id = ViewIds.summary_options;
      RecyclerView summaryOptions = ViewBindings.findChildViewById(rootView, id);
      if (summaryOptions == null) {
        break missingId;
      }

      id = ViewIds.summary_title;
      TextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = ViewIds.summary_top_image;
      ImageView summaryTopImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryTopImage == null) {
        break missingId;
      }

      // All seven lookups returned non-null views by this point, so every @NonNull field is
      // filled.
      return new VideoQuestionSummaryDialogBinding((LinearLayout) rootView, container,
          summaryAnswer, summaryBg, summaryContent, summaryCount, summaryOptions, summaryTitle,
          summaryTopImage);
    }
    // Builds the message from the resource name of the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
