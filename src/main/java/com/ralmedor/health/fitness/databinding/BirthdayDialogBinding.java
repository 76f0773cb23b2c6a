/*
 * Binds the birthday dialog layout: three WheelViews for year, month and day, a close image, a
 * save button and a top bar view. inflate builds the tree and passes its root to bind. bind
 * resolves close, day, month, save, top_bar and year in that order. Callers get back either a
 * fully populated binding or a NullPointerException naming the first id not found.
 */
package com.ralmedor.health.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.zyyoona7.wheel.WheelView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class BirthdayDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final ShadowButton saveButton;

  /**
   * Kept as a plain View, so it is never cast and a view of any type under that id is accepted.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final WheelView yearWheel;

  public BirthdayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull WheelView dayWheel, @NonNull WheelView monthWheel,
      @NonNull ShadowButton saveButton, @NonNull View topBar, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.dayWheel = dayWheel;
    this.monthWheel = monthWheel;
    this.saveButton = saveButton;
    this.topBar = topBar;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthdayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthdayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachment is left to attachToParent. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.birthday_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthdayDialogBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so a break carries the missing id out of the
    // block.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, with
      // both day and year absent, the message names day because its break comes first.
      id = ViewIds.close;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIds.day;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // rather than the NullPointerException.
      WheelView dayWheel = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = ViewIds.month;
      WheelView monthWheel = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = ViewIds.save;
      ShadowButton saveButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ViewIds.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = ViewIds.year;
      WheelView yearWheel = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws after all six lookups have
      // succeeded.
      return new BirthdayDialogBinding((ConstraintLayout) rootView, closeImage, dayWheel,
          monthWheel, saveButton, topBar, yearWheel);
    }
    // Reached only by a break. The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
