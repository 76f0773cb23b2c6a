/*
 * Binds the input dialog layout. inflate builds the tree from the layout resource and passes the
 * root to bind, which resolves five required children by id and returns them with the root in one
 * holder. The root is cast to ConstraintLayout once for rootView and once for rootLayout, so the
 * two fields share one object. Any child that is absent stops the bind with an exception naming
 * it.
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
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class VideoInputDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout inputBar;

  @NonNull
  public final EditText inputEdit;

  /**
   * Typed as a plain View because bind stores the lookup result without any cast, so any view
   * class can carry this id.
   */
  @NonNull
  public final View inputEditBg;

  @NonNull
  public final TextView inputLimitCount;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView inputSend;

  public VideoInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inputBar, @NonNull EditText inputEdit, @NonNull View inputEditBg,
      @NonNull TextView inputLimitCount, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView inputSend) {
    this.rootView = rootView;
    this.inputBar = inputBar;
    this.inputEdit = inputEdit;
    this.inputEditBg = inputEditBg;
    this.inputLimitCount = inputLimitCount;
    this.rootLayout = rootLayout;
    this.inputSend = inputSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoInputDialogBinding bind(@NonNull View view) {
    int id;

    // A missing required child view breaks out with its id.
    missingId: {
    id = ViewIds.input_bar;
    ConstraintLayout inputBar = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
    if(inputBar == null) {
      break missingId;
    }

    id = ViewIds.input_edit;
    EditText inputEdit = (EditText) ViewBindings.findChildViewById(view, id);
    if(inputEdit == null) {
      break missingId;
    }

    id = ViewIds.input_edit_bg;
    // There is no cast here, so a null result is the only check this child gets.
    View inputEditBg = ViewBindings.findChildViewById(view, id);
    if(inputEditBg == null) {
      break missingId;
    }

    id = ViewIds.input_limit_count;
    TextView inputLimitCount = (TextView) ViewBindings.findChildViewById(view, id);
    if(inputLimitCount == null) {
      break missingId;
    }

    // This cast sits between lookups, so a root that is not a ConstraintLayout fails here with
    // ClassCastException even when input_send is missing.
    ConstraintLayout rootLayout = (ConstraintLayout)view;

    // Looked up last, so it is reported as missing only when all four earlier children were found.
    id = ViewIds.input_send;
    TextView inputSend = (TextView) ViewBindings.findChildViewById(view, id);
    if(inputSend == null) {
      break missingId;
    }

    return new VideoInputDialogBinding((ConstraintLayout)view, inputBar, inputEdit, inputEditBg, inputLimitCount, rootLayout, inputSend);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.video_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
