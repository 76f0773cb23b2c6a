/*
 * Holds typed references to the views of the complain_activity layout so callers read fields
 * instead of repeating id lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each required child by id and builds the holder only when every one is
 * found. A missing child ends in an exception that names its resource. The fields are final and
 * set once by the constructor, so a holder keeps the views it was bound to.
 */
package com.vallenix.android.dalvavia.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds2;
import unnamed.ViewLayoutIds;

public final class ComplainActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView comment;

  @NonNull
  public final View commentDivider;

  @NonNull
  public final LinearLayout complainTag;

  @NonNull
  public final TextView complainTip;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView save;

  public ComplainActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull TextView comment, @NonNull View commentDivider, @NonNull LinearLayout complainTag,
      @NonNull TextView complainTip, @NonNull ConstraintLayout container,
      @NonNull FrameLayout rootFrame, @NonNull TextView save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.comment = comment;
    this.commentDivider = commentDivider;
    this.complainTag = complainTag;
    this.complainTip = complainTip;
    this.container = container;
    this.rootFrame = rootFrame;
    this.save = save;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params for the root and the
    // addView below does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(ViewLayoutIds.complain_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view in check order. For example, if cancel and save are both absent, cancel's name is
    // reported.
    missingId: {
      id = ViewResourceIds2.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewResourceIds2.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = ViewResourceIds2.comment_divider;
      View commentDivider = ViewBindings.findChildViewById(rootView, id);
      if (commentDivider == null) {
        break missingId;
      }

      id = ViewResourceIds2.complain_tag;
      LinearLayout complainTag = ViewBindings.findChildViewById(rootView, id);
      if (complainTag == null) {
        break missingId;
      }

      id = ViewResourceIds2.complain_tip;
      TextView complainTip = ViewBindings.findChildViewById(rootView, id);
      if (complainTip == null) {
        break missingId;
      }

      id = ViewResourceIds2.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Casts the root itself. A root that is not a FrameLayout throws ClassCastException here
      // rather than the missing-view exception.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = ViewResourceIds2.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new ComplainActivityBinding((FrameLayout) rootView, cancel, comment, commentDivider,
          complainTag, complainTip, container, rootFrame, save);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
