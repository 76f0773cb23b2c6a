/*
 * Binds the drag progress overlay layout to three typed views: two text views and a direction
 * image inside a ConstraintLayout root. inflate produces the tree from
 * R.layout.video_drag_progress_view and passes it to bind. bind resolves the children in a fixed
 * order and builds the binding with final fields. A missing child aborts with a
 * NullPointerException that names its resource.
 */
package com.vallenix.android.videoplayer.databinding;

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
    // With no parent, the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDragProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added afterwards, so bind receives the layout root
    // whether or not it gets attached.
    View root = inflater.inflate(R.layout.video_drag_progress_view, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDragProgressViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block with its id.
    int id;
    // With three lookups, a layout that lacks only center_progress_total passes the first two
    // checks and breaks on the third, leaving id at that value.
    missingId: {
      id = R.id.center_progress_current;
      TextView centerProgressCurrent = ViewBindings.findChildViewById(rootView, id);
      if (centerProgressCurrent == null) {
        break missingId;
      }

      id = R.id.center_progress_direction;
      ImageView centerProgressDirection = ViewBindings.findChildViewById(rootView, id);
      if (centerProgressDirection == null) {
        break missingId;
      }

      id = R.id.center_progress_total;
      TextView centerProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (centerProgressTotal == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new VideoDragProgressViewBinding((ConstraintLayout) rootView, centerProgressCurrent,
          centerProgressDirection, centerProgressTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
