/*
 * Wraps the views of the video drag-progress layout. inflate builds the layout from
 * LayoutIdConstants.video_drag_progress_view and hands the root to bind. bind looks up three
 * required children by ID and stores them, with the root, in final fields set once by the
 * constructor. getRoot returns the root so callers can place it in a hierarchy.
 */
package com.vallenix.android.dalvavia.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIdConstants;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewBindingUtils;
import unnamed.ViewIdConstants;

public final class VideoDragProgressViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView centerProgressCurrent;

  @NonNull
  public final ImageView centerProgressDirection;

  @NonNull
  public final TextView centerProgressTotal;

  public VideoDragProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView centerProgressCurrent, @NonNull ImageView centerProgressDirection,
      @NonNull TextView centerProgressTotal) {
    this.rootView = rootView;
    this.centerProgressCurrent = centerProgressCurrent;
    this.centerProgressDirection = centerProgressDirection;
    this.centerProgressTotal = centerProgressTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDragProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDragProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater can still use parent to build layout params
    // without adding the view. If attachToParent is true, parent must be non-null because addView
    // is then called on it directly.
    View root = inflater.inflate(LayoutIdConstants.video_drag_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDragProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this labeled block leaves id
    // naming the first missing child. Later lookups are then skipped.
    missingId: {
      id = ViewIdConstants.center_progress_current;
      TextView centerProgressCurrent = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (centerProgressCurrent == null) {
        break missingId;
      }

      id = ViewIdConstants.center_progress_direction;
      ImageView centerProgressDirection = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (centerProgressDirection == null) {
        break missingId;
      }

      id = ViewIdConstants.center_progress_total;
      TextView centerProgressTotal = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (centerProgressTotal == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new VideoDragProgressViewBinding((ConstraintLayout) rootView, centerProgressCurrent,
          centerProgressDirection, centerProgressTotal);
    }
    // Reached only through a break: getResourceName turns the numeric id into its resource name so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
