/*
 * Binds a list item layout with thirteen named descendants into one immutable holder. Among them
 * are an ExpandableTextView, a nested ConstraintLayout and a plain View. inflate creates the tree
 * without attaching it, then adds it to the parent only on request, and always ends in bind. bind
 * looks the views up in a fixed order and builds the holder only when every one exists; otherwise
 * it throws a NullPointerException carrying the name of the first missing id. Callers reach each
 * view through its field and the root through getRoot.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.common.ui.ExpandableTextView;

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomFunctionListMarkItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView deleteCancel;

  @NonNull
  public final TextView deleteConfirm;

  @NonNull
  public final ConstraintLayout deleteContainer;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ExpandableTextView mark;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeLineDot;

  @NonNull
  public final ImageView type;

  /**
   * Copies the root and thirteen views without checking them, so the non-null guarantee comes only
   * from going through bind.
   */
  public VideoClassroomFunctionListMarkItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView deleteCancel, @NonNull TextView deleteConfirm,
      @NonNull ConstraintLayout deleteContainer, @NonNull ImageView deleteIcon,
      @NonNull View divider, @NonNull ImageView editIcon, @NonNull ImageView image,
      @NonNull ExpandableTextView mark, @NonNull ImageView playIcon, @NonNull TextView time,
      @NonNull ImageView timeLineDot, @NonNull ImageView type) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteCancel = deleteCancel;
    this.deleteConfirm = deleteConfirm;
    this.deleteContainer = deleteContainer;
    this.deleteIcon = deleteIcon;
    this.divider = divider;
    this.editIcon = editIcon;
    this.image = image;
    this.mark = mark;
    this.playIcon = playIcon;
    this.time = time;
    this.timeLineDot = timeLineDot;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClassroomFunctionListMarkItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassroomFunctionListMarkItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. The parent serves only for
    // layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.video_classroom_function_list_mark_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order from card_view to type, and only the first absent id is reported.
   * For example, with card_view, delete_cancel and delete_confirm present but delete_container
   * missing, id holds R.id.delete_container and the remaining nine lookups are skipped.
   */
  @NonNull
  public static VideoClassroomFunctionListMarkItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.delete_cancel;
      TextView deleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteCancel == null) {
        break missingId;
      }

      id = R.id.delete_confirm;
      TextView deleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirm == null) {
        break missingId;
      }

      id = R.id.delete_container;
      // The delete container is a ConstraintLayout found by id inside the tree. Unlike rootView,
      // it is not the root itself.
      ConstraintLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      // The target type is plain View, so any widget class carrying this id satisfies the binding.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mark;
      // The generic lookup is cast to ExpandableTextView on assignment. A view with this id but
      // another class throws ClassCastException here, not the missing-view exception.
      ExpandableTextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_line_dot;
      ImageView timeLineDot = ViewBindings.findChildViewById(rootView, id);
      if (timeLineDot == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all thirteen lookups
      // succeeded.
      return new VideoClassroomFunctionListMarkItemViewBinding((ConstraintLayout) rootView, cardView,
          deleteCancel, deleteConfirm, deleteContainer, deleteIcon, divider, editIcon, image, mark,
          playIcon, time, timeLineDot, type);
    }
    // Only reachable through a break, so id names exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
