/*
 * Binds an episode set row that shows a title and an arrow icon inside a LinearLayout root.
 * inflate creates the tree from the episode_set_item layout and passes it to bind, which finds
 * both children by ID and builds the instance. bind throws a NullPointerException naming the first
 * ID it cannot find.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class EpisodeSetItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView episodeSetTitle;

  @NonNull
  public final ImageView profileArrow;

  /**
   * Keeps the references as given; bind is what makes sure both exist.
   */
  public EpisodeSetItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView episodeSetTitle, @NonNull ImageView profileArrow) {
    this.rootView = rootView;
    this.episodeSetTitle = episodeSetTitle;
    this.profileArrow = profileArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds5.episode_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeSetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds6.episode_set_title;
      TextView episodeSetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeSetTitle == null) {
        break missingId;
      }

      // This resource ID is written in camel case, unlike the underscore IDs used elsewhere, and
      // must match the layout exactly.
      id = ViewIds6.profileArrow;
      ImageView profileArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileArrow == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new EpisodeSetItemBinding((LinearLayout) rootView, episodeSetTitle, profileArrow);
    }
    // If both children are missing, only episode_set_title is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
