/*
 * Gives typed access to the class-end dialog layout: a FrameLayout root holding a ConstraintLayout
 * content area with a title, a message, negative and positive ShadowButtons and a RatingBar for a
 * score. The inflate overloads build the tree from LayoutIds.video_class_end_dialog and then call
 * bind. bind resolves the six children by id in a fixed order and throws with the resource name of
 * the first one missing. The root is stored as both rootView and container, and the two refer to
 * the same FrameLayout.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class VideoClassEndDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final ShadowButton dialogNegativeBtn;

  @NonNull
  public final ShadowButton dialogPositiveBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RatingBar scoreBar;

  /**
   * container is the third parameter but is declared after dialogTitle among the fields, so
   * positional callers must follow this parameter list.
   */
  public VideoClassEndDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout dialogContent, @NonNull FrameLayout container,
      @NonNull TextView dialogMessage, @NonNull ShadowButton dialogNegativeBtn,
      @NonNull ShadowButton dialogPositiveBtn, @NonNull TextView dialogTitle,
      @NonNull RatingBar scoreBar) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogMessage = dialogMessage;
    this.dialogNegativeBtn = dialogNegativeBtn;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.dialogTitle = dialogTitle;
    this.container = container;
    this.scoreBar = scoreBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClassEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the dialog root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the next step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.video_class_end_dialog, parent, false);
    if (attachToParent) {
      // The view joins the parent before bind validates it, so a bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClassEndDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.dialog_content;
      // The lookup searches the views under rootView, so dialog_content must be a descendant of
      // the root and not the root itself.
      ConstraintLayout dialogContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // The root is cast after the first lookup; a root that is not a FrameLayout throws
      // ClassCastException, and id still holds dialog_content at this point.
      FrameLayout container = (FrameLayout) rootView;

      id = ViewIds.dialog_message;
      TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = ViewIds.dialog_negative_btn;
      // Both buttons must be ShadowButton instances in the layout, or the cast throws
      // ClassCastException and not the missing-view error.
      ShadowButton dialogNegativeBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeBtn == null) {
        break missingId;
      }

      id = ViewIds.dialog_positive_btn;
      ShadowButton dialogPositiveBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveBtn == null) {
        break missingId;
      }

      id = ViewIds.dialog_title;
      // The title is looked up after both buttons, so a layout missing a button and the title
      // reports the button.
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = ViewIds.score_bar;
      // The RatingBar type here comes from com.vallenix.android.ui, not android.widget, so the layout
      // must use that class.
      RatingBar scoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, matching the parameter order
      // above.
      return new VideoClassEndDialogBinding(container, dialogContent, container, dialogMessage,
          dialogNegativeBtn, dialogPositiveBtn, dialogTitle, scoreBar);
    }
    // id holds the first failed lookup; with everything present except score_bar, the message
    // names score_bar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
