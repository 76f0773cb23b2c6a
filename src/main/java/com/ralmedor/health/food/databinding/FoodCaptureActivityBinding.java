/*
 * Gives typed access to the food capture screen: a camera preview, capture, close and image views,
 * a recycler for meal types, a title and a bottom bar. The inflate overloads create the tree from
 * the layout and delegate to bind. bind resolves seven children in a fixed order and fails fast on
 * the first one that is absent. All fields are final and set once in the constructor, so a binding
 * always refers to the same tree it was bound to.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds2;

public final class FoodCaptureActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final ShadowConstraintLayout captureBottomBar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView mealTypeRecycler;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView title;

  public FoodCaptureActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView capture,
      @NonNull ShadowConstraintLayout captureBottomBar, @NonNull ImageView close,
      @NonNull ImageView image, @NonNull RecyclerView mealTypeRecycler,
      @NonNull PreviewView preview, @NonNull TextView title) {
    this.rootView = rootView;
    this.capture = capture;
    this.captureBottomBar = captureBottomBar;
    this.close = close;
    this.image = image;
    this.mealTypeRecycler = mealTypeRecycler;
    this.preview = preview;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a container or set it as
    // the content view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens only through addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.food_capture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCaptureActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order capture, capture_bottom_bar, close, image, meal_type_recycler,
    // preview, title. If both close and title are missing, for example, the message names close
    // because its check runs first and breaks out.
    missingId: {
      id = ViewIds2.capture;
      ImageView capture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = ViewIds2.capture_bottom_bar;
      ShadowConstraintLayout captureBottomBar =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (captureBottomBar == null) {
        break missingId;
      }

      id = ViewIds2.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds2.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds2.meal_type_recycler;
      RecyclerView mealTypeRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mealTypeRecycler == null) {
        break missingId;
      }

      id = ViewIds2.preview;
      PreviewView preview = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = ViewIds2.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The root is cast to
      // ConstraintLayout, so a layout with a different root type fails with ClassCastException.
      return new FoodCaptureActivityBinding((ConstraintLayout) rootView, capture,
          captureBottomBar, close, image, mealTypeRecycler, preview, title);
    }
    // Converts the id of the failed lookup into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
