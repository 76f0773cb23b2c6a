/*
 * Binds an item layout with a playing indicator, a small dot view and a title. contentLayout is
 * the root cast to ConstraintLayout, not a looked-up child, so it and rootView are the same
 * object. inflate builds a detached tree, optionally adds it to the parent, and hands it to bind.
 * bind throws a NullPointerException with the name of the first missing id.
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

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoEpisodeNodeItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView playing;

  @NonNull
  public final View smallDot;

  @NonNull
  public final TextView title;

  public VideoEpisodeNodeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView playing,
      @NonNull View smallDot, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.playing = playing;
    this.smallDot = smallDot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoEpisodeNodeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEpisodeNodeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.video_episode_node_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEpisodeNodeItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type throws ClassCastException even
      // when every child id is absent.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.playing;
      ImageView playing = ViewBindings.findChildViewById(rootView, id);
      if (playing == null) {
        break missingId;
      }

      id = R.id.small_dot;
      // Typed as plain View, so any widget class with this id is accepted.
      View smallDot = ViewBindings.findChildViewById(rootView, id);
      if (smallDot == null) {
        break missingId;
      }

      id = R.id.title;
      // The search covers only this root's tree. Another layout using the same id does not affect
      // the result.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VideoEpisodeNodeItemViewBinding((ConstraintLayout) rootView, contentLayout,
          playing, smallDot, title);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
