/*
 * Binds the video_complain_activity layout, exposing its submit text, tags container, tip text and
 * TitleBar as final fields. Both inflate overloads lead into bind, which resolves submit, tags,
 * tip and title_bar in that order. It returns a holder only when every one is present. The first
 * lookup that returns null stops the sequence, and its id is the one named in the thrown
 * exception.
 */
package com.vallenix.android.dalvavia.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds2;
import unnamed.ViewLayoutIds;

public final class VideoComplainActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView submit;

  /**
   * The binding only holds this container and adds no children to it.
   */
  @NonNull
  public final LinearLayout tags;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TitleBar titleBar;

  public VideoComplainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView submit, @NonNull LinearLayout tags, @NonNull TextView tip,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.submit = submit;
    this.tags = tags;
    this.tip = tip;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoComplainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoComplainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout params. The explicit addView attaches and
    // fails on a null parent.
    View root = inflater.inflate(ViewLayoutIds.video_complain_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoComplainActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it names the first missing view. For
    // example, with tip and title_bar both absent, tip is reported.
    missingId: {
      id = ViewResourceIds2.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = ViewResourceIds2.tags;
      LinearLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = ViewResourceIds2.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = ViewResourceIds2.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root throws ClassCastException only
      // after all four children were found.
      return new VideoComplainActivityBinding((ConstraintLayout) rootView, submit, tags, tip,
          titleBar);
    }
    // getResourceName maps the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
