/*
 * Gives typed access to the views of the food_ingredient_adjust_dialog layout: a title, a tip
 * text, a close icon, a confirm button, two shadowed containers, an edit box and two texts beside
 * it. Both inflate overloads turn the layout resource into a view tree and hand it to bind. Bind
 * resolves all nine children by id before any holder exists. A caller therefore either gets an
 * instance with every reference filled, or an exception naming the first id that could not be
 * found.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds2;

public final class FoodIngredientAdjustDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView adjustTip;

  @androidx.annotation.NonNull
  public final ImageView dialogClose;

  @androidx.annotation.NonNull
  public final ShadowButton dialogConfirm;

  @androidx.annotation.NonNull
  public final ShadowConstraintLayout dialogContent;

  @androidx.annotation.NonNull
  public final TextView dialogTitle;

  @androidx.annotation.NonNull
  public final ShadowConstraintLayout editArea;

  @androidx.annotation.NonNull
  public final TextView editClear;

  @androidx.annotation.NonNull
  public final TextView editLength;

  @androidx.annotation.NonNull
  public final EditText editText;

  /**
   * Assigns the views without checking them, so code that calls this directly must supply non-null
   * views itself; bind supplies ones it has already checked.
   */
  public FoodIngredientAdjustDialogBinding(
      @androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView adjustTip,
      @androidx.annotation.NonNull ImageView dialogClose,
      @androidx.annotation.NonNull ShadowButton dialogConfirm,
      @androidx.annotation.NonNull ShadowConstraintLayout dialogContent,
      @androidx.annotation.NonNull TextView dialogTitle,
      @androidx.annotation.NonNull ShadowConstraintLayout editArea,
      @androidx.annotation.NonNull TextView editClear,
      @androidx.annotation.NonNull TextView editLength, @androidx.annotation.NonNull EditText editText) {
    this.rootView = rootView;
    this.adjustTip = adjustTip;
    this.dialogClose = dialogClose;
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.editArea = editArea;
    this.editClear = editClear;
    this.editLength = editLength;
    this.editText = editText;
  }

  /**
   * Returns the same ConstraintLayout bind received, narrowed from View as the ViewBinding
   * interface permits.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root keeps no container layout params until
   * the caller adds it somewhere.
   */
  @androidx.annotation.NonNull
  public static FoodIngredientAdjustDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FoodIngredientAdjustDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is forced to false here because LayoutInflater would otherwise return the
    // parent, not the dialog root. The parent still lets the root's layout attributes be resolved.
    View root = inflater.inflate(LayoutIds.food_ingredient_adjust_dialog, parent, false);
    // Attaching is done by hand after inflation, so with attachToParent true the parent must not
    // be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FoodIngredientAdjustDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Children are looked up in the order adjust_tip, dialog_close, dialog_confirm,
    // dialog_content, dialog_title, edit_area, edit_clear, edit_length, edit_text. For example, if
    // dialog_close and edit_text are both absent, the block breaks at dialog_close and only that
    // id reaches the message.
    missingId: {
      id = ViewIds2.adjust_tip;
      TextView adjustTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adjustTip == null) {
        break missingId;
      }

      id = ViewIds2.dialog_close;
      ImageView dialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = ViewIds2.dialog_confirm;
      // Each cast assumes the layout declares that id with the matching widget class; a different
      // class throws ClassCastException here rather than a missing-view error.
      ShadowButton dialogConfirm = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = ViewIds2.dialog_content;
      ShadowConstraintLayout dialogContent =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = ViewIds2.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = ViewIds2.edit_area;
      ShadowConstraintLayout editArea = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = ViewIds2.edit_clear;
      TextView editClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editClear == null) {
        break missingId;
      }

      id = ViewIds2.edit_length;
      TextView editLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editLength == null) {
        break missingId;
      }

      id = ViewIds2.edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point. The root itself is not looked up, only cast, so
      // it must be a ConstraintLayout.
      return new FoodIngredientAdjustDialogBinding((ConstraintLayout) rootView, adjustTip,
          dialogClose, dialogConfirm, dialogContent, dialogTitle, editArea, editClear, editLength,
          editText);
    }
    // getResourceName resolves the id of the failed lookup to its package:type/entry name; an id
    // unknown to the resources would throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
