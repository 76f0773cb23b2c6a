/*
 * Binds one selectable row of a download list: a check box, an episode container and three text
 * views under a LinearLayout root. inflate builds the tree from the download_select_item layout
 * and hands it to bind. bind resolves the five children in order and creates the instance. If any
 * child is missing, bind throws a NullPointerException that names the first absent ID.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class DownloadSelectItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is filled from the checkbox ID field, not check_box, so it is read from a separate
   * ViewIds6 field from the one the download item bindings use.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout episodeContainer;

  @NonNull
  public final TextView episodeSize;

  @NonNull
  public final TextView episodeSubtitle;

  @NonNull
  public final TextView episodeTitle;

  /**
   * Takes the views as given; bind performs the null checks before calling this.
   */
  public DownloadSelectItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout episodeContainer, @NonNull TextView episodeSize,
      @NonNull TextView episodeSubtitle, @NonNull TextView episodeTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.episodeContainer = episodeContainer;
    this.episodeSize = episodeSize;
    this.episodeSubtitle = episodeSubtitle;
    this.episodeTitle = episodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached later by addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIds5.download_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadSelectItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a failed lookup can be named after the break.
    int id;
    missingId: {
      id = ViewIds6.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ViewIds6.episode_container;
      // episodeContainer is an inner ConstraintLayout and a different object from the LinearLayout
      // root.
      ConstraintLayout episodeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (episodeContainer == null) {
        break missingId;
      }

      id = ViewIds6.episode_size;
      TextView episodeSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeSize == null) {
        break missingId;
      }

      id = ViewIds6.episode_subtitle;
      TextView episodeSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeSubtitle == null) {
        break missingId;
      }

      id = ViewIds6.episode_title;
      TextView episodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      // Reached when all five lookups succeed. The root must be a LinearLayout or the cast throws
      // a ClassCastException.
      return new DownloadSelectItemBinding((LinearLayout) rootView, checkbox, episodeContainer,
          episodeSize, episodeSubtitle, episodeTitle);
    }
    // If episode_size is the only missing view, the checkbox and episode_container lookups pass
    // first, and the message carries the full episode_size resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
