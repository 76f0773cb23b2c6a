/*
 * Binds the location-options panel, whose ConstraintLayout root holds a background, a divider, a
 * shadow, a title and a RecyclerView of options. inflate creates the view tree and hands it to
 * bind. bind resolves the five children in a fixed order and throws with the resource name of the
 * first one that is absent.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class KeLocationOptionsViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so the layout may use any view type for the bg id.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView titleText;

  public KeLocationOptionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull View divider, @NonNull RecyclerView optionList,
      @NonNull View shadowView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.background = background;
    this.divider = divider;
    this.optionList = optionList;
    this.shadowView = shadowView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeLocationOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeLocationOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds5.ke_location_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeLocationOptionsViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves it naming the view
    // that was missing. For example, if bg and line are found but options is not, the error names
    // options.
    missingId: {
      id = ViewIds6.bg;
      // bg, line and shadow are not cast, so only their presence is checked. options and title
      // must also match their cast types or throw ClassCastException.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = ViewIds6.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds6.options;
      RecyclerView optionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = ViewIds6.shadow;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = ViewIds6.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found.
      return new KeLocationOptionsViewBinding((ConstraintLayout) rootView, background, divider,
          optionList, shadowView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
