/*
 * Gives typed access to the views of the food_save_succ layout: a close icon, a confirm button, a
 * content container, a firework image, a message text and a top background view. The inflate
 * overloads produce the view tree and forward it to bind. Bind resolves the six children in a
 * fixed order, returns a holder only when every one was found, and otherwise throws with the first
 * missing id. The holder keeps final references, so it serves exactly one inflated tree.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FoodSaveSuccBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView dialogClose;

  @androidx.annotation.NonNull
  public final ShadowButton dialogConfirm;

  @androidx.annotation.NonNull
  public final ShadowConstraintLayout succContent;

  @androidx.annotation.NonNull
  public final ImageView succFirework;

  @androidx.annotation.NonNull
  public final TextView succText;

  /**
   * Typed as plain View because the layout is only required to put some view at succ_top_bg; no
   * narrower class is assumed.
   */
  @androidx.annotation.NonNull
  public final View succTopBg;

  /**
   * Takes the views without checking them; bind is what guarantees they are non-null.
   */
  public FoodSaveSuccBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView dialogClose,
      @androidx.annotation.NonNull ShadowButton dialogConfirm,
      @androidx.annotation.NonNull ShadowConstraintLayout succContent,
      @androidx.annotation.NonNull ImageView succFirework,
      @androidx.annotation.NonNull TextView succText, @androidx.annotation.NonNull View succTopBg) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogConfirm = dialogConfirm;
    this.succContent = succContent;
    this.succFirework = succFirework;
    this.succText = succText;
    this.succTopBg = succTopBg;
  }

  /**
   * Returns the ConstraintLayout root bind was given, narrowed from the View the interface
   * declares.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller must add the detached root to a container before it is
   * shown.
   */
  @androidx.annotation.NonNull
  public static FoodSaveSuccBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FoodSaveSuccBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so that LayoutInflater returns the new root, not the parent, and bind
    // receives the right view.
    View root = inflater.inflate(LayoutIds.food_save_succ, parent, false);
    // This path calls addView on parent, so a null parent with attachToParent true cannot proceed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FoodSaveSuccBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Order is dialog_close, dialog_confirm, succ_content, succ_firework, succ_text, succ_top_bg.
    // With succ_firework and succ_top_bg both missing, only succ_firework is reported.
    missingId: {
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

      id = ViewIds2.succ_content;
      ShadowConstraintLayout succContent =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (succContent == null) {
        break missingId;
      }

      id = ViewIds2.succ_firework;
      ImageView succFirework = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (succFirework == null) {
        break missingId;
      }

      id = ViewIds2.succ_text;
      TextView succText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (succText == null) {
        break missingId;
      }

      id = ViewIds2.succ_top_bg;
      // Unlike the other lookups, this one has no cast, so any view class at succ_top_bg is
      // accepted and only its absence fails.
      View succTopBg = ViewBindings.findChildViewById(rootView, id);
      if (succTopBg == null) {
        break missingId;
      }

      // All six children were found; the root is cast to ConstraintLayout, and any other top-level
      // class throws ClassCastException.
      return new FoodSaveSuccBinding((ConstraintLayout) rootView, dialogClose, dialogConfirm,
          succContent, succFirework, succText, succTopBg);
    }
    // Names the failed id in package:type/entry form for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
