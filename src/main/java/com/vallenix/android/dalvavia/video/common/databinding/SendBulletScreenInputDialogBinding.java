/*
 * Holds typed references to the views of the bullet-screen input dialog: an input bar with an edit
 * field, its background, a limit-count label and a send button. inflate creates the layout and
 * passes its root to bind. bind finds the children by id, reuses the root itself as rootContainer,
 * and hands all of them to the constructor. It throws at the first child it cannot find.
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

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds4;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;

public final class SendBulletScreenInputDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout inputBar;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final View inputEditBg;

  @NonNull
  public final TextView inputLimitCount;

  /**
   * Always the same object as rootView, because bind fills it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ShadowButton inputSend;

  public SendBulletScreenInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inputBar, @NonNull EditText inputEdit, @NonNull View inputEditBg,
      @NonNull TextView inputLimitCount, @NonNull ConstraintLayout rootContainer,
      @NonNull ShadowButton inputSend) {
    this.rootView = rootView;
    this.inputBar = inputBar;
    this.inputEdit = inputEdit;
    this.inputEditBg = inputEditBg;
    this.inputLimitCount = inputLimitCount;
    this.rootContainer = rootContainer;
    this.inputSend = inputSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendBulletScreenInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendBulletScreenInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout; attaching, when requested, is done
    // separately below.
    View root = inflater.inflate(LayoutIds4.send_bullet_screen_input_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendBulletScreenInputDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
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
      // No cast is applied, so the edit background is kept as a plain View and any view type at
      // this id is accepted.
      View inputEditBg = ViewBindings.findChildViewById(rootView, id);
      if (inputEditBg == null) {
        break missingId;
      }

      id = ViewIds5.input_limit_count;
      TextView inputLimitCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputLimitCount == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged, so it can never cause the break; a root
      // that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = ViewIds5.input_send;
      ShadowButton inputSend = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (inputSend == null) {
        break missingId;
      }

      return new SendBulletScreenInputDialogBinding((ConstraintLayout) rootView, inputBar,
          inputEdit, inputEditBg, inputLimitCount, rootContainer, inputSend);
    }
    // id is the last value assigned before the break, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
