/*
 * Inflates or binds the alert dialog layout and holds its five views. inflate never lets the
 * inflater attach; it adds the root to the parent itself when asked and then passes the root to
 * bind. bind looks each id up in order and throws with the name of the first one missing. The root
 * must be a FrameLayout, as the cast in bind requires.
 */
package com.vallenix.android.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for ui_alert_dialog, the layout of AlertDialog: a full-window FrameLayout with the
 * dialog's content box in its middle.
 */
public final class UiAlertDialogBinding implements ViewBinding {
  /**
   * Kept as FrameLayout so getRoot gives callers the concrete type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final ShadowButton dialogNegativeBtn;

  @NonNull
  public final ShadowButton dialogPositiveBtn;

  private UiAlertDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout dialogContent,
      @NonNull TextView dialogTitle, @NonNull TextView dialogMessage,
      @NonNull ShadowButton dialogNegativeBtn, @NonNull ShadowButton dialogPositiveBtn) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.dialogMessage = dialogMessage;
    this.dialogNegativeBtn = dialogNegativeBtn;
    this.dialogPositiveBtn = dialogPositiveBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the layout's own root rather than the parent;
    // the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.ui_alert_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id holding the first id not found; reaching the return means
    // all five were found.
    missingId: {
      id = R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }
      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }
      id = R.id.dialog_negative_btn;
      ShadowButton dialogNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeBtn == null) {
        break missingId;
      }
      id = R.id.dialog_positive_btn;
      ShadowButton dialogPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveBtn == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new UiAlertDialogBinding((FrameLayout) rootView, dialogContent, dialogTitle,
          dialogMessage, dialogNegativeBtn, dialogPositiveBtn);
    }
    // The resource name makes the message name the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
