/*
 * Binds a small popup layout that has a shadowed linear root and two row containers, one for
 * delete and one for share. The inflate overloads create the tree and call bind. bind resolves
 * both rows and returns the holder, or throws with the name of the first missing row.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds2;

public final class FoodCompositionPopupBinding implements ViewBinding {
  @NonNull
  public final ShadowLinearLayout rootView;

  @NonNull
  public final LinearLayout popupDelete;

  @NonNull
  public final LinearLayout popupShare;

  public FoodCompositionPopupBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull LinearLayout popupDelete, @NonNull LinearLayout popupShare) {
    this.rootView = rootView;
    this.popupDelete = popupDelete;
    this.popupShare = popupShare;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCompositionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCompositionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true, it must be
    // non-null for the addView call.
    View root = inflater.inflate(LayoutIds.food_composition_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCompositionPopupBinding bind(@NonNull View rootView) {
    int id;
    // popup_delete is checked before popup_share, so if both are absent the message names
    // popup_delete.
    missingId: {
      id = ViewIds2.popup_delete;
      LinearLayout popupDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popupDelete == null) {
        break missingId;
      }

      id = ViewIds2.popup_share;
      LinearLayout popupShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popupShare == null) {
        break missingId;
      }

      // The cast requires the popup root to be a ShadowLinearLayout. A different root class fails
      // with ClassCastException instead of the missing-view error.
      return new FoodCompositionPopupBinding((ShadowLinearLayout) rootView, popupDelete,
          popupShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
