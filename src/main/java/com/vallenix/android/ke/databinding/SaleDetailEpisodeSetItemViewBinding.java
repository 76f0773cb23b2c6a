/*
 * Holds typed references to the views of one inflated sale_detail_episode_set_item_view layout:
 * the root ConstraintLayout and five child views, so callers read fields instead of searching the
 * tree. Both inflate methods build the view tree and pass its root to bind. bind looks each child
 * up by id in a fixed order, then either returns a fully populated binding or throws, naming the
 * first id it could not find. Every field is final and is set only by the constructor, so a
 * binding never holds a partly resolved view set.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class SaleDetailEpisodeSetItemViewBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it unchanged.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView count;

  @NonNull
  public final RecyclerView episodeTree;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  public SaleDetailEpisodeSetItemViewBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView arrow, @NonNull TextView count, @NonNull RecyclerView episodeTree,
      @NonNull TextView title, @NonNull ConstraintLayout titleContainer) {
    this.root = root;
    this.arrow = arrow;
    this.count = count;
    this.episodeTree = episodeTree;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SaleDetailEpisodeSetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the new root detached, and no parent builds LayoutParams
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleDetailEpisodeSetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so it returns the layout root rather
    // than the parent. A non-null parent still supplies the LayoutParams, and attaching, if
    // requested, happens on the next line.
    View root = inflater.inflate(LayoutIds5.sale_detail_episode_set_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleDetailEpisodeSetItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block while id still holds that view's id, and the
    // remaining lookups are skipped. Falling through to the return means all five children were
    // found.
    missingId: {
      id = ViewIds6.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds6.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = ViewIds6.episode_tree;
      RecyclerView episodeTree = ViewBindings.findChildViewById(rootView, id);
      if (episodeTree == null) {
        break missingId;
      }

      id = ViewIds6.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds6.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SaleDetailEpisodeSetItemViewBinding((ConstraintLayout) rootView, arrow, count,
          episodeTree, title, titleContainer);
    }
    // getResourceName gives the name in package:type/entry form. For example, if arrow is found
    // but count is not, id still holds ViewIds6.count, and the message ends in id/count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
