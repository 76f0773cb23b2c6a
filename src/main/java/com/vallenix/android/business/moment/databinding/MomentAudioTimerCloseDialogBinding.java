/*
 * Binds the timer-close dialog layout, whose ConstraintLayout root holds a FrameLayout and a
 * ListView found by id. inflate builds the tree from LayoutIds3.moment_audio_timer_close_dialog
 * and delegates to bind, which stops with a NullPointerException naming the first child it cannot
 * find.
 */
package com.vallenix.android.business.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ResourceIds4;
import unnamed.LayoutIds3;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentAudioTimerCloseDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeModeContainer;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ListView listView;

  public MomentAudioTimerCloseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeModeContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.closeModeContainer = closeModeContainer;
    this.contentLayout = contentLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentAudioTimerCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentAudioTimerCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; adding happens here only when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds3.moment_audio_timer_close_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentAudioTimerCloseDialogBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that is reported.
    int id;
    // Example: if close_mode_container is missing, the block breaks before list_view is searched
    // and id still holds ResourceIds4.close_mode_container, so the message names that view.
    missingId: {
      id = ResourceIds4.close_mode_container;
      FrameLayout closeModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeModeContainer == null) {
        break missingId;
      }

      // Assigns no id; a root of another class fails here with ClassCastException once
      // close_mode_container has been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds4.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new MomentAudioTimerCloseDialogBinding((ConstraintLayout) rootView,
          closeModeContainer, contentLayout, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
