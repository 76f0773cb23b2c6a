/*
 * Binds the four views of the search title bar by id under a given root and fails at once when one
 * is missing. bind looks each id up in turn within the root's subtree; the first one not found
 * ends the labeled block, and its resource name goes into the exception. The root is stored as a
 * plain View and not cast, since the parent it is given can be any view group.
 */
package com.vallenix.android.app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for title_bar_search, a merge layout: its views are children of the parent that it is
 * inflated into, and that parent is the root given to bind.
 */
public final class TitleBarSearchBinding implements ViewBinding {
  /**
   * The view the four were found under, handed back by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final EditText editView;

  @NonNull
  public final LinearLayout searchContainer;

  private TitleBarSearchBinding(@NonNull View rootView, @NonNull TextView cancelView,
      @NonNull ImageView clearView, @NonNull EditText editView,
      @NonNull LinearLayout searchContainer) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.clearView = clearView;
    this.editView = editView;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarSearchBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id holding the id that was not found; reaching the return
    // means all four were found.
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.clear_view;
      ImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.edit_view;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      return new TitleBarSearchBinding(rootView, cancelView, clearView, editView, searchContainer);
    }
    // The id's resource name makes the message name the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
