/*
 * Holds typed references into the video_classroom_function_list_note_view layout. It covers an
 * empty-state text and container, a note area with a cover, a download icon, a download-finished
 * text and a title, and a tips area with a title and content. inflate creates the views and passes
 * the root on. bind resolves all ten children by id and constructs the binding only when each one
 * is present, and getRoot returns the ConstraintLayout root.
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

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomFunctionListNoteViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView empty;

  /**
   * Like noteContainer and tips, this is a nested ConstraintLayout. bind searches the root's whole
   * subtree, so these containers and the views inside them are all found from rootView, whether or
   * not they are direct children of it.
   */
  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ConstraintLayout noteContainer;

  @NonNull
  public final ImageView noteCover;

  @NonNull
  public final ImageView noteDownload;

  @NonNull
  public final TextView noteDownloadFinished;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final ConstraintLayout tips;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final TextView tipsTitle;

  public VideoClassroomFunctionListNoteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView empty, @NonNull ConstraintLayout emptyContainer,
      @NonNull ConstraintLayout noteContainer, @NonNull ImageView noteCover,
      @NonNull ImageView noteDownload, @NonNull TextView noteDownloadFinished,
      @NonNull TextView noteTitle, @NonNull ConstraintLayout tips, @NonNull TextView tipsContent,
      @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyContainer = emptyContainer;
    this.noteContainer = noteContainer;
    this.noteCover = noteCover;
    this.noteDownload = noteDownload;
    this.noteDownloadFinished = noteDownloadFinished;
    this.noteTitle = noteTitle;
    this.tips = tips;
    this.tipsContent = tipsContent;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClassroomFunctionListNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes give no LayoutParams until the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassroomFunctionListNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false even when attachToParent is true. The root is then added by addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.video_classroom_function_list_note_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClassroomFunctionListNoteViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The checks run in this order: empty, empty_container, note_container, note_cover,
    // note_download, note_download_finished, note_title, tips, tips_content, tips_title. id tracks
    // the current check, so a layout lacking both note_cover and tips reports note_cover.
    missingId: {
      id = R.id.empty;
      // If the view with id empty has another class, this cast throws ClassCastException instead
      // of producing the missing-view message.
      TextView empty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_container;
      ConstraintLayout emptyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.note_container;
      ConstraintLayout noteContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.note_cover;
      ImageView noteCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noteCover == null) {
        break missingId;
      }

      id = R.id.note_download;
      ImageView noteDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noteDownload == null) {
        break missingId;
      }

      id = R.id.note_download_finished;
      TextView noteDownloadFinished = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteDownloadFinished == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.tips;
      ConstraintLayout tips = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_content;
      TextView tipsContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsContent == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      return new VideoClassroomFunctionListNoteViewBinding((ConstraintLayout) rootView, empty,
          emptyContainer, noteContainer, noteCover, noteDownload, noteDownloadFinished, noteTitle,
          tips, tipsContent, tipsTitle);
    }
    // Only reached after a break. getResourceName resolves id against rootView's resources into
    // the package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
