/*
 * Binds the video_input_dialog layout to typed fields: an input bar, an EditText with a background
 * view, a limit count label and a send label. The inflate methods build the layout and pass the
 * root to bind. bind finds each child in order, throwing on the first absent one, then calls the
 * constructor. inputContainer is taken from the root rather than searched for, so it and rootView
 * are the same object.
 */
package com.ralmedor.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralmedor.android.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoInputDialogBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. The cast in bind needs it to be a
   * ConstraintLayout.
   */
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
   * The same object as rootView; bind assigns the root to this field instead of finding a child.
   */
  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final TextView inputSend;

  public VideoInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inputBar, @NonNull EditText inputEdit, @NonNull View inputEditBg,
      @NonNull TextView inputLimitCount, @NonNull ConstraintLayout inputContainer,
      @NonNull TextView inputSend) {
    this.rootView = rootView;
    this.inputBar = inputBar;
    this.inputEdit = inputEdit;
    this.inputEditBg = inputEditBg;
    this.inputLimitCount = inputLimitCount;
    this.inputContainer = inputContainer;
    this.inputSend = inputSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is built without parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the result the layout's own root.
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.video_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each search sets id first, so a break leaves the id of the first missing child for the error
    // message.
    missingId: {
      id = R.id.input_bar;
      ConstraintLayout inputBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_edit_bg;
      // Declared as plain View, so this lookup applies no cast and accepts any view type with the
      // id.
      View inputEditBg = ViewBindings.findChildViewById(rootView, id);
      if (inputEditBg == null) {
        break missingId;
      }

      id = R.id.input_limit_count;
      TextView inputLimitCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputLimitCount == null) {
        break missingId;
      }

      // Not a lookup: id keeps the value from the previous step, and this line can only fail with
      // a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout inputContainer = (ConstraintLayout) rootView;

      id = R.id.input_send;
      TextView inputSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputSend == null) {
        break missingId;
      }

      // Runs only after all five searched children were found.
      return new VideoInputDialogBinding((ConstraintLayout) rootView, inputBar, inputEdit,
          inputEditBg, inputLimitCount, inputContainer, inputSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the first child the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
