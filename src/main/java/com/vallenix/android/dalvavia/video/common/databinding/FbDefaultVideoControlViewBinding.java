/*
 * Holds typed references to the views of a video control layout. The top bar has a back button, a
 * title and a play-speed button. The bottom bar has play and fullscreen buttons, position and
 * duration text, a seek bar and a second play-speed control. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each of the fifteen children by id and
 * passes them to the constructor, with the root cast to ConstraintLayout. Callers may also call
 * bind on a view they inflated themselves, and the binding never queries the tree again after it
 * is built.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RoundCornerButton;

import unnamed.LayoutIds4;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so a binding always points at the views
 * that bind found at the time it ran.
 */
public final class FbDefaultVideoControlViewBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind casts it, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ImageView bottomBarBg;

  @NonNull
  public final TextView bottomBarPlaySpeedButton;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView position;

  @NonNull
  public final ImageView screenshot;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView slash;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageView topBarBg;

  /**
   * Unlike bottomBarPlaySpeedButton, which is a plain TextView, this top-bar speed control is a
   * RoundCornerButton, so the layout must declare that class or a subclass at this id.
   */
  @NonNull
  public final RoundCornerButton topBarPlaySpeedButton;

  /**
   * Stores the given views as they are, with no lookup or null check, so code that calls it
   * directly rather than through bind must supply every view itself.
   */
  public FbDefaultVideoControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout bottomBar,
      @NonNull ImageView bottomBarBg, @NonNull TextView bottomBarPlaySpeedButton,
      @NonNull TextView duration, @NonNull ImageView fullscreenButton,
      @NonNull ImageView playButton, @NonNull TextView position, @NonNull ImageView screenshot,
      @NonNull SeekBar seekBar, @NonNull TextView slash, @NonNull TextView title,
      @NonNull ConstraintLayout topBar, @NonNull ImageView topBarBg,
      @NonNull RoundCornerButton topBarPlaySpeedButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.bottomBarBg = bottomBarBg;
    this.bottomBarPlaySpeedButton = bottomBarPlaySpeedButton;
    this.duration = duration;
    this.fullscreenButton = fullscreenButton;
    this.playButton = playButton;
    this.position = position;
    this.screenshot = screenshot;
    this.seekBar = seekBar;
    this.slash = slash;
    this.title = title;
    this.topBar = topBar;
    this.topBarBg = topBarBg;
    this.topBarPlaySpeedButton = topBarPlaySpeedButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbDefaultVideoControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's XML
    // layout attributes are dropped and the view stays detached until the caller adds getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbDefaultVideoControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so parent only supplies
    // layout params and root stays the inflated layout rather than becoming parent; attaching is
    // done by hand below.
    View root = inflater.inflate(LayoutIds4.fb_default_video_control_view, parent, false);
    if (attachToParent) {
      // parent is @Nullable but must be non-null here: attachToParent true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first id that is absent, so only the earlier of
   * two gaps is reported; for example, if both slash and title are gone, the message names slash.
   */
  @NonNull
  public static FbDefaultVideoControlViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds5.back_button;
      // Each cast assumes the layout declares that type at this id; a view of another type raises
      // ClassCastException instead of the missing-view error below.
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds5.bottom_bar;
      ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = ViewIds5.bottom_bar_bg;
      ImageView bottomBarBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBg == null) {
        break missingId;
      }

      id = ViewIds5.bottom_bar_play_speed_button;
      TextView bottomBarPlaySpeedButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarPlaySpeedButton == null) {
        break missingId;
      }

      id = ViewIds5.duration;
      TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = ViewIds5.fullscreen_button;
      ImageView fullscreenButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = ViewIds5.play_button;
      ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = ViewIds5.position;
      TextView position = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = ViewIds5.screenshot;
      ImageView screenshot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      id = ViewIds5.seek_bar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = ViewIds5.slash;
      TextView slash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      id = ViewIds5.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds5.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = ViewIds5.top_bar_bg;
      ImageView topBarBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBarBg == null) {
        break missingId;
      }

      id = ViewIds5.top_bar_play_speed_button;
      RoundCornerButton topBarPlaySpeedButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (topBarPlaySpeedButton == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a root of any other type fails with
      // ClassCastException only after every child was found.
      return new FbDefaultVideoControlViewBinding((ConstraintLayout) rootView, backButton,
          bottomBar, bottomBarBg, bottomBarPlaySpeedButton, duration, fullscreenButton, playButton,
          position, screenshot, seekBar, slash, title, topBar, topBarBg, topBarPlaySpeedButton);
    }
    // Reached only by a break; id still holds the id of the first view that was not found, and
    // getResourceName turns it into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
