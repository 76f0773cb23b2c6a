/*
 * Gives typed access to the landscape input layout: a ConstraintLayout root holding an input bar,
 * an EditText with a background view, a limit-count label and a send label. The inflate overloads
 * build the tree from LayoutIds.input_view_land and always finish in bind. bind looks up each
 * child by id and stops at the first one that is missing. The root is exposed twice, as rootView
 * and as container, and both refer to the same object.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class InputViewLandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout inputBar;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final View inputEditBg;

  @NonNull
  public final TextView inputLimitCount;

  @NonNull
  public final TextView inputSend;

  /**
   * The parameter order differs from the field order, with container sixth, so callers must pass
   * arguments in this order and not the order the fields are declared in.
   */
  public InputViewLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inputBar, @NonNull EditText inputEdit,
      @NonNull View inputEditBg, @NonNull TextView inputLimitCount,
      @NonNull ConstraintLayout container, @NonNull TextView inputSend) {
    this.rootView = rootView;
    this.container = container;
    this.inputBar = inputBar;
    this.inputEdit = inputEdit;
    this.inputEditBg = inputEditBg;
    this.inputLimitCount = inputLimitCount;
    this.inputSend = inputSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputViewLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given layout params from a container
    // nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputViewLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root layout params from the parent without
    // adding it; the next step adds it when attachToParent is true, and that requires a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.input_view_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw after the view may already have been added to the parent
    // above.
    return bind(root);
  }

  @NonNull
  public static InputViewLandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.input_bar;
      ConstraintLayout inputBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      id = ViewIds.input_edit;
      EditText inputEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = ViewIds.input_edit_bg;
      // Kept as a plain View with no cast, so any view class with this id is accepted.
      View inputEditBg = ViewBindings.findChildViewById(rootView, id);
      if (inputEditBg == null) {
        break missingId;
      }

      id = ViewIds.input_limit_count;
      TextView inputLimitCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputLimitCount == null) {
        break missingId;
      }

      // The root is cast, not found by id, and this does not change id, so a later failure still
      // reports the lookup that failed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.input_send;
      TextView inputSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputSend == null) {
        break missingId;
      }

      // container is passed both as the root and as the container argument, which makes rootView
      // and container the same object.
      return new InputViewLandBinding(container, inputBar, inputEdit, inputEditBg,
          inputLimitCount, container, inputSend);
    }
    // id names the first child that was not found; for example, if the bar and the edit text are
    // present but the background is not, the message names input_edit_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
