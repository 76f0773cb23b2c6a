/*
 * Binds the last-watch head card: a ConstraintLayout root holding a background typed as plain
 * View, an icon image, a title text and a ShadowButton. inflate produces the view tree and passes
 * it to bind, which also works on a root inflated elsewhere. bind checks the four children in
 * order and either builds the binding or throws with the resource name of the first missing one.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SystemLectureHomeHeadLastWatchCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as View, so bind does no cast and accepts any view type carrying the bg id.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShadowButton toEpisodeButton;

  public SystemLectureHomeHeadLastWatchCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View background, @NonNull ImageView icon, @NonNull TextView titleText,
      @NonNull ShadowButton toEpisodeButton) {
    this.rootLayout = rootLayout;
    this.background = background;
    this.icon = icon;
    this.titleText = titleText;
    this.toEpisodeButton = toEpisodeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SystemLectureHomeHeadLastWatchCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureHomeHeadLastWatchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds5.system_lecture_home_head_last_watch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureHomeHeadLastWatchCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by resource name.
    int id;
    // Lookups go bg, icon, title, to_episode. For example, with bg and icon present and title
    // absent, id is left at ViewIds6.title and to_episode is never looked up.
    missingId: {
      id = ViewIds6.bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = ViewIds6.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds6.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds6.to_episode;
      ShadowButton toEpisodeButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (toEpisodeButton == null) {
        break missingId;
      }

      // The root is cast only after all four children resolved, so the layout must have a
      // ConstraintLayout root.
      return new SystemLectureHomeHeadLastWatchCardBinding((ConstraintLayout) rootView, background,
          icon, titleText, toEpisodeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
