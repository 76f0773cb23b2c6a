/*
 * Binds the video_classroom_function_list_student_stroke_list_view layout to typed fields. Under a
 * ConstraintLayout root it holds a title, an empty text, a loading image, a RecyclerView, and a
 * download icon with its finished text. inflate builds the views and then calls bind, which finds
 * the six children by id and only then calls the constructor.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomFunctionListStudentStrokeListViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageView loading;

  /**
   * Stored as found; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView strokeDownload;

  @NonNull
  public final TextView strokeDownloadFinished;

  @NonNull
  public final TextView title;

  public VideoClassroomFunctionListStudentStrokeListViewBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView empty, @NonNull ImageView loading,
      @NonNull RecyclerView recyclerView, @NonNull ImageView strokeDownload,
      @NonNull TextView strokeDownloadFinished, @NonNull TextView title) {
    this.rootView = rootView;
    this.empty = empty;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.strokeDownload = strokeDownload;
    this.strokeDownloadFinished = strokeDownloadFinished;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClassroomFunctionListStudentStrokeListViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Here the parent is null, so the root's layout_ attributes give no LayoutParams until a
    // container takes it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassroomFunctionListStudentStrokeListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below. parent is still passed so the LayoutParams match
    // it, and attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.video_classroom_function_list_student_stroke_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClassroomFunctionListStudentStrokeListViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookups follow field order, from empty through title. At the first null, id still holds
    // that child's id, for example loading when both loading and title are missing.
    missingId: {
      id = R.id.empty;
      TextView empty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stroke_download;
      ImageView strokeDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (strokeDownload == null) {
        break missingId;
      }

      id = R.id.stroke_download_finished;
      TextView strokeDownloadFinished = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (strokeDownloadFinished == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView requires a ConstraintLayout root; otherwise this throws
      // ClassCastException rather than the missing-view exception.
      return new VideoClassroomFunctionListStudentStrokeListViewBinding(
          (ConstraintLayout) rootView, empty, loading, recyclerView, strokeDownload,
          strokeDownloadFinished, title);
    }
    // getResourceName turns id into package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
