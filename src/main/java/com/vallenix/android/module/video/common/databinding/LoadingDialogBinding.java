/*
 * Gives typed access to the loading dialog layout: a ConstraintLayout root with an animation
 * ImageView and a content TextView. Both inflate overloads build the tree from
 * LayoutIds.loading_dialog and pass the root to bind. bind resolves the two children by id and
 * throws with the missing resource name if either is absent. The root is also exposed as
 * container, and that field refers to the same object as rootView.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView loadingDialogAnim;

  @NonNull
  public final TextView loadingDialogContent;

  /**
   * container is the last parameter but is declared second among the fields, so arguments must
   * follow this order.
   */
  public LoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingDialogAnim, @NonNull TextView loadingDialogContent,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.loadingDialogAnim = loadingDialogAnim;
    this.loadingDialogContent = loadingDialogContent;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the next step does it when attachToParent
    // is true, and that needs a non-null parent.
    View root = inflater.inflate(LayoutIds.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.loading_dialog_anim;
      // The lookup searches the views under rootView, and a view with this id that is not an
      // ImageView throws ClassCastException.
      ImageView loadingDialogAnim = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogAnim == null) {
        break missingId;
      }

      id = ViewIds.loading_dialog_content;
      TextView loadingDialogContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogContent == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a root of the
      // wrong type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // container fills both the first and the last argument, so rootView and container are one
      // object.
      return new LoadingDialogBinding(container, loadingDialogAnim,
          loadingDialogContent, container);
    }
    // id holds whichever lookup failed first; with the animation present and the content missing,
    // it names loading_dialog_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
