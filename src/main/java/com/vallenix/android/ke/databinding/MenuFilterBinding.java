/*
 * Binds a filter menu layout whose LinearLayout root also serves as the container, with one
 * content area child found by id. bind casts the root first, then looks up
 * menu_filter_content_area and throws naming it if absent. Both inflate methods inflate the layout
 * and pass the root to bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class MenuFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout menuFilterContentArea;

  public MenuFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout menuFilterContentArea) {
    this.rootView = rootView;
    this.container = container;
    this.menuFilterContentArea = menuFilterContentArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; addView below attaches the root and needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds5.menu_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFilterBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a LinearLayout throws
    // ClassCastException before the content area is searched for.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = ViewIds6.menu_filter_content_area;
      LinearLayout menuFilterContentArea = ViewBindings.findChildViewById(rootView, id);
      if (menuFilterContentArea == null) {
        break missingId;
      }

      return new MenuFilterBinding((LinearLayout) rootView, container, menuFilterContentArea);
    }
    // Only menu_filter_content_area can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
