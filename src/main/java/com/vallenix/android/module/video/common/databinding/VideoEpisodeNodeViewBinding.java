/*
 * Binds the video episode node layout. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up the background container and the recycler view by id and
 * packs them, with the root, into one holder of final fields. The root is cast to ConstraintLayout
 * for both rootView and rootLayout, so the two fields always hold the same object. A child that
 * cannot be found makes bind throw rather than return a partial binding.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class VideoEpisodeNodeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  public VideoEpisodeNodeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundContainer, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoEpisodeNodeViewBinding bind(@NonNull View view) {
    // Holds the id of the lookup in progress, so a break still names the first child that was not
    // found. For example, with background_container present and recycler_view absent, it holds the
    // recycler_view id.
    int id;

    // A missing required child view breaks out with its id.
    missingId: {
    id = ViewIds.background_container;
    ConstraintLayout backgroundContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
    if(backgroundContainer == null) {
      break missingId;
    }

    id = ViewIds.recycler_view;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
    if(recyclerView == null) {
      break missingId;
    }

    ConstraintLayout rootLayout = (ConstraintLayout)view;

    return new VideoEpisodeNodeViewBinding((ConstraintLayout)view, backgroundContainer, recyclerView, rootLayout);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoEpisodeNodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEpisodeNodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind receives the layout's own root. Passing
    // parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(LayoutIds.video_episode_node_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
