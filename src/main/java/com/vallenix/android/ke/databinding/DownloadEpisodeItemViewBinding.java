/*
 * Gives typed access to the views of a download episode row whose root is a ConstraintLayout.
 * inflate builds the tree from the download_episode_item_view layout and hands it to bind. bind
 * checks that ten child views exist, then wraps them together with the root in a new instance.
 * bind also accepts a row view inflated elsewhere. A missing child stops construction with a
 * NullPointerException that names the first absent ID in lookup order.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class DownloadEpisodeItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView episodeIcon;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final ImageView downloadStatus;

  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * Although the name suggests a button, this field is typed as a plain TextView, so only TextView
   * members are reachable through it.
   */
  @NonNull
  public final TextView playStatusButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Assigns the references without validation; bind guarantees none of them is null.
   */
  public DownloadEpisodeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView episodeIcon,
      @NonNull ProgressBar downloadProgress, @NonNull TextView downloadSize,
      @NonNull TextView downloadSpeed, @NonNull ImageView downloadStatus,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView playStatusButton,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.episodeIcon = episodeIcon;
    this.downloadProgress = downloadProgress;
    this.downloadSize = downloadSize;
    this.downloadSpeed = downloadSpeed;
    this.downloadStatus = downloadStatus;
    this.itemContainer = itemContainer;
    this.playStatusButton = playStatusButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadEpisodeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadEpisodeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach to parent; a separate addView does that, so the row root, not the
    // parent, reaches bind. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(LayoutIds5.download_episode_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadEpisodeItemViewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the current lookup, which is what the error path reports.
    int id;
    missingId: {
      id = ViewIds6.check_box;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The episodeIcon field is filled from the download_episode_ic ID. The field name and the
      // resource name differ, so a search for one will not find the other.
      id = ViewIds6.download_episode_ic;
      ImageView episodeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (episodeIcon == null) {
        break missingId;
      }

      id = ViewIds6.download_progress;
      // The lookup is cast to ProgressBar. A view of another type under this ID throws a
      // ClassCastException rather than taking the missing-view path.
      ProgressBar downloadProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = ViewIds6.download_size;
      TextView downloadSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadSize == null) {
        break missingId;
      }

      id = ViewIds6.download_speed;
      TextView downloadSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadSpeed == null) {
        break missingId;
      }

      id = ViewIds6.download_status;
      ImageView downloadStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = ViewIds6.item_container;
      ConstraintLayout itemContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = ViewIds6.play_status_button;
      TextView playStatusButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playStatusButton == null) {
        break missingId;
      }

      id = ViewIds6.sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds6.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast assumes the top view of the
      // inflated layout is a ConstraintLayout.
      return new DownloadEpisodeItemViewBinding((ConstraintLayout) rootView, checkBox, episodeIcon,
          downloadProgress, downloadSize, downloadSpeed, downloadStatus, itemContainer,
          playStatusButton, subTitle, title);
    }
    // If both download_size and title were absent, the download_size check runs first and breaks
    // out, so only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
