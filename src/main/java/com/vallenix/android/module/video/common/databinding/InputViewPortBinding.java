/*
 * Gives typed access to the portrait input layout, whose children have the same ids and types as
 * the landscape one: an input bar, an EditText, its background view, a limit-count label and a
 * send label under a ConstraintLayout root. inflate builds the tree from LayoutIds.input_view_port
 * and hands the root to bind. bind resolves the children in a fixed order and throws if one is
 * missing. rootView and container are set from the same root object.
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

public final class InputViewPortBinding implements ViewBinding {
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
   * container comes sixth here but is declared second among the fields; positional callers must
   * follow this parameter list.
   */
  public InputViewPortBinding(@NonNull ConstraintLayout rootView,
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
  public static InputViewPortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds the returned root wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputViewPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it while leaving
    // the attaching to the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.input_view_port, parent, false);
    if (attachToParent) {
      // Attaching comes before bind, so a bind failure leaves the view in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputViewPortBinding bind(@NonNull View rootView) {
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
      // No cast is applied here, so the background may be any View subclass.
      View inputEditBg = ViewBindings.findChildViewById(rootView, id);
      if (inputEditBg == null) {
        break missingId;
      }

      id = ViewIds.input_limit_count;
      TextView inputLimitCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputLimitCount == null) {
        break missingId;
      }

      // The root is cast and not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException, and id still holds input_limit_count until the next lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.input_send;
      TextView inputSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputSend == null) {
        break missingId;
      }

      // The same root object fills both the rootView and the container parameters.
      return new InputViewPortBinding(container, inputBar, inputEdit, inputEditBg,
          inputLimitCount, container, inputSend);
    }
    // The break leaves id at the first failed lookup, so a layout missing only the send label
    // reports input_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
