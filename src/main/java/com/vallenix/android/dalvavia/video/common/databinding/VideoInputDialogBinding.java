/*
 * Binds inputBar, inputEdit, inputEditBg, inputLimitCount and inputSend, plus the root, to typed
 * fields. inflate builds the layout and hands the root to bind, which finds each child by id and
 * throws naming the first one missing. Otherwise bind returns an instance in which root and
 * contentRoot are the same ConstraintLayout.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;
import unnamed.LayoutIds4;

public final class VideoInputDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout inputBar;

  @NonNull
  public final EditText inputEdit;

  /**
   * Typed only as View, so its lookup needs no cast and accepts any view class the layout declares
   * under input_edit_bg.
   */
  @NonNull
  public final View inputEditBg;

  @NonNull
  public final TextView inputLimitCount;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView inputSend;

  public VideoInputDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout inputBar, @NonNull EditText inputEdit, @NonNull View inputEditBg,
      @NonNull TextView inputLimitCount, @NonNull ConstraintLayout contentRoot,
      @NonNull TextView inputSend) {
    this.root = root;
    this.inputBar = inputBar;
    this.inputEdit = inputEdit;
    this.inputEditBg = inputEditBg;
    this.inputLimitCount = inputLimitCount;
    this.contentRoot = contentRoot;
    this.inputSend = inputSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; attachment is done by addView, which needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(LayoutIds4.video_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoInputDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = ViewIds5.input_bar;
      ConstraintLayout inputBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      id = ViewIds5.input_edit;
      EditText inputEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = ViewIds5.input_edit_bg;
      View inputEditBg = ViewBindings.findChildViewById(rootView, id);
      if (inputEditBg == null) {
        break missingId;
      }

      id = ViewIds5.input_limit_count;
      TextView inputLimitCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputLimitCount == null) {
        break missingId;
      }

      // The root cast happens before input_send is checked, so a root that is not a
      // ConstraintLayout throws ClassCastException even when input_send is also missing; with a
      // ConstraintLayout root, a missing input_send still ends in the named-id exception.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = ViewIds5.input_send;
      TextView inputSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputSend == null) {
        break missingId;
      }

      return new VideoInputDialogBinding((ConstraintLayout) rootView, inputBar, inputEdit,
          inputEditBg, inputLimitCount, contentRoot, inputSend);
    }
    // Only the first missing id is reported; once that view exists, a later call may report the
    // next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
