/*
 * Binds the video_drag_progress_view layout to typed fields: a current-position label, a direction
 * image and a total label. The inflate methods create the layout and pass its root to bind. bind
 * checks for each child and throws on the first one missing, so a returned binding never has a
 * null field.
 */
package com.ralmedor.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralmedor.android.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoDragProgressViewBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. bind requires it to be a ConstraintLayout.
   */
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
    // Inflation never attaches; attaching happens below through addView, so the returned view is
    // the layout root. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.video_drag_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDragProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the three searches, so after a break it identifies the first
    // absent child.
    missingId: {
      id = R.id.center_progress_current;
      TextView centerProgressCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerProgressCurrent == null) {
        break missingId;
      }

      id = R.id.center_progress_direction;
      // null means no child with this id was found. A child that is not an ImageView triggers a
      // ClassCastException instead.
      ImageView centerProgressDirection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (centerProgressDirection == null) {
        break missingId;
      }

      id = R.id.center_progress_total;
      TextView centerProgressTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerProgressTotal == null) {
        break missingId;
      }

      // All three lookups succeeded at this point, so every field passed in is non-null.
      return new VideoDragProgressViewBinding((ConstraintLayout) rootView, centerProgressCurrent,
          centerProgressDirection, centerProgressTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id's resource name is placed in the NullPointerException message so the absent view can
    // be identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
