/*
 * Gives typed access to the views of the food_ingredient_edit_dialog layout: a title, a close
 * icon, cancel and confirm buttons, a content container, and two input fields, name and weight,
 * each inside its own shadowed row. Inflating goes through one of two inflate overloads, which
 * always finish by calling bind on the new root. Bind checks each of the nine children in turn and
 * stops at the first absent one. The resulting object keeps final references to one view tree and
 * adds no behaviour of its own.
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
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds2;

public final class FoodIngredientEditDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ShadowButton dialogCancel;

  @androidx.annotation.NonNull
  public final ImageView dialogClose;

  @androidx.annotation.NonNull
  public final ShadowButton dialogConfirm;

  @androidx.annotation.NonNull
  public final ShadowConstraintLayout dialogContent;

  @androidx.annotation.NonNull
  public final TextView dialogTitle;

  @androidx.annotation.NonNull
  public final EditText name;

  @androidx.annotation.NonNull
  public final ShadowLinearLayout nameArea;

  @androidx.annotation.NonNull
  public final EditText weight;

  @androidx.annotation.NonNull
  public final ShadowLinearLayout weightArea;

  /**
   * Copies each view into its final field with no validation; the non-null guarantee comes from
   * bind, which only reaches this constructor after every lookup succeeded.
   */
  public FoodIngredientEditDialogBinding(
      @androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ShadowButton dialogCancel,
      @androidx.annotation.NonNull ImageView dialogClose,
      @androidx.annotation.NonNull ShadowButton dialogConfirm,
      @androidx.annotation.NonNull ShadowConstraintLayout dialogContent,
      @androidx.annotation.NonNull TextView dialogTitle, @androidx.annotation.NonNull EditText name,
      @androidx.annotation.NonNull ShadowLinearLayout nameArea,
      @androidx.annotation.NonNull EditText weight,
      @androidx.annotation.NonNull ShadowLinearLayout weightArea) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogClose = dialogClose;
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.name = name;
    this.nameArea = nameArea;
    this.weight = weight;
    this.weightArea = weightArea;
  }

  /**
   * Exposes the stored root as a ConstraintLayout, a narrower type than the View the ViewBinding
   * interface declares.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the returned root is detached and its layout params
   * are left for the caller to set when adding it.
   */
  @androidx.annotation.NonNull
  public static FoodIngredientEditDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FoodIngredientEditDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the dialog root itself rather than the parent, while a
    // non-null parent still lets the root's layout attributes be read against it.
    View root = inflater.inflate(LayoutIds.food_ingredient_edit_dialog, parent, false);
    // Because addView is called on parent directly, a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FoodIngredientEditDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookup order is dialog_cancel, dialog_close, dialog_confirm, dialog_content, dialog_title,
    // name, name_area, weight, weight_area. If both name and weight_area are missing, the block
    // breaks at name, so the error reports name only.
    missingId: {
      id = ViewIds2.dialog_cancel;
      ShadowButton dialogCancel = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = ViewIds2.dialog_close;
      ImageView dialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = ViewIds2.dialog_confirm;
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

      id = ViewIds2.name;
      // name and weight are EditText fields, while name_area and weight_area are the
      // ShadowLinearLayout rows around them. Each cast throws ClassCastException if the layout
      // gives that id another widget class.
      EditText name = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ViewIds2.name_area;
      ShadowLinearLayout nameArea = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameArea == null) {
        break missingId;
      }

      id = ViewIds2.weight;
      EditText weight = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = ViewIds2.weight_area;
      ShadowLinearLayout weightArea = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (weightArea == null) {
        break missingId;
      }

      // Every child was found, so the holder is built; the root is cast without a lookup and must
      // be a ConstraintLayout.
      return new FoodIngredientEditDialogBinding((ConstraintLayout) rootView, dialogCancel,
          dialogClose, dialogConfirm, dialogContent, dialogTitle, name, nameArea, weight,
          weightArea);
    }
    // id is left at the value that failed, and its resource name, in package:type/entry form, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
