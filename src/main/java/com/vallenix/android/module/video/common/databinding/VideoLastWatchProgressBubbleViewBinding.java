/*
 * Binds the last-watch progress bubble layout, a ConstraintLayout root with one required TextView
 * found by id. inflate builds it from the layout resource and passes the root to bind.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class VideoLastWatchProgressBubbleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tips;

  public VideoLastWatchProgressBubbleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLastWatchProgressBubbleViewBinding bind(@NonNull View view) {
    int id;

    // A missing required child view breaks out with its id.
    missingId: {
    // This is the only lookup, so whenever bind throws, the message names tips.
    id = ViewIds.tips;
    TextView tips = (TextView) ViewBindings.findChildViewById(view, id);
    if(tips == null) {
      break missingId;
    }

    // The root is cast only after tips is found, so a root of another type fails here with
    // ClassCastException.
    return new VideoLastWatchProgressBubbleViewBinding((ConstraintLayout)view, tips);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoLastWatchProgressBubbleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLastWatchProgressBubbleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.video_last_watch_progress_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
