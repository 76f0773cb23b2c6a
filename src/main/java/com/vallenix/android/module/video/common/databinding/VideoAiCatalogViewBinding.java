/*
 * Gives typed access to the catalog panel layout: a ConstraintLayout root holding a catalog
 * section, its icon, a RecyclerView for the catalog tree, and like and dislike images. The inflate
 * overloads build the tree from LayoutIds.video_ai_catalog_view and then call bind. bind looks up
 * the five children by id in a fixed order before it touches the root. rootView and container are
 * filled with the same root object.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class VideoAiCatalogViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout catalog;

  @NonNull
  public final ImageView catalogIcon;

  @NonNull
  public final RecyclerView catalogTree;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final ImageView like;

  /**
   * The parameter order puts dislike before like and container last, which differs from the field
   * order, so positional callers must follow this list.
   */
  public VideoAiCatalogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout catalog, @NonNull ImageView catalogIcon,
      @NonNull RecyclerView catalogTree, @NonNull ImageView dislike, @NonNull ImageView like,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.catalog = catalog;
    this.catalogIcon = catalogIcon;
    this.catalogTree = catalogTree;
    this.container = container;
    this.dislike = dislike;
    this.like = like;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAiCatalogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAiCatalogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from the parent without attaching
    // it; the next step attaches it, and that requires a non-null parent.
    View root = inflater.inflate(LayoutIds.video_ai_catalog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a child is missing the exception comes with the view already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static VideoAiCatalogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.catalog;
      ConstraintLayout catalog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (catalog == null) {
        break missingId;
      }

      id = ViewIds.catalog_icon;
      ImageView catalogIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (catalogIcon == null) {
        break missingId;
      }

      id = ViewIds.catalog_tree;
      // The cast needs a RecyclerView or a subclass of it under this id; any other class throws
      // ClassCastException instead of the missing-view error.
      RecyclerView catalogTree = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (catalogTree == null) {
        break missingId;
      }

      id = ViewIds.dislike;
      ImageView dislike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = ViewIds.like;
      ImageView like = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so a missing child is always reported before a root
      // of the wrong type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // container is passed twice, as the root and as the last argument.
      return new VideoAiCatalogViewBinding(container, catalog, catalogIcon,
          catalogTree, dislike, like, container);
    }
    // id is the first lookup that returned null; if like and dislike are both absent, only dislike
    // is named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
