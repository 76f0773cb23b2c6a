/*
 * Binds the keyboard input dialog layout, whose root is a FrameLayout with an EditText, a
 * LinearLayout container and a ShadowButton found below it by id. inflate builds the tree and
 * passes its root to bind. bind returns a holder whose rootView and rootLayout are the same
 * FrameLayout, or throws naming the first child it could not find.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class VideoKeyboardInputDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view, so it is identical to rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final LinearLayout editInputContainer;

  @NonNull
  public final ShadowButton ok;

  public VideoKeyboardInputDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout, @NonNull EditText editInput,
      @NonNull LinearLayout editInputContainer, @NonNull ShadowButton ok) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.editInput = editInput;
    this.editInputContainer = editInputContainer;
    this.ok = ok;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoKeyboardInputDialogBinding bind(@NonNull View view) {
    int id;

    // A missing required child view breaks out with its id.
    missingId: {
    // The root is cast before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before a missing child can be reported.
    FrameLayout rootLayout = (FrameLayout)view;

    id = ViewIds.edit_input;
    EditText editInput = (EditText) ViewBindings.findChildViewById(view, id);
    if(editInput == null) {
      break missingId;
    }

    id = ViewIds.edit_input_container;
    LinearLayout editInputContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if(editInputContainer == null) {
      break missingId;
    }

    // Reached only after edit_input and edit_input_container were found. If ok alone is missing,
    // id holds its id when the break fires.
    id = ViewIds.ok;
    ShadowButton ok = (ShadowButton) ViewBindings.findChildViewById(view, id);
    if(ok == null) {
      break missingId;
    }

    return new VideoKeyboardInputDialogBinding((FrameLayout)view, rootLayout, editInput, editInputContainer, ok);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoKeyboardInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoKeyboardInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.video_keyboard_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
