/*
 * Binds fb_default_video_control_view, a ConstraintLayout with top and bottom bars, back, play,
 * fullscreen and screenshot buttons, position, slash and duration texts, a title, a seek bar and
 * two speed buttons. Callers obtain an instance from either inflate overload, or from bind on a
 * view already inflated. bind resolves all fifteen children in a fixed order and constructs the
 * object only when every one is present, so each final field is non-null afterwards. A missing
 * child throws NullPointerException carrying its resource name.
 */
package com.vallenix.android.videoplayer.databinding;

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

import unnamed.RId;
import androidx.viewbinding.ViewBinding;
import unnamed.RLayout;
import androidx.viewbinding.ViewBindings;

public final class FbDefaultVideoControlViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ImageView bottomBarBg;

  /**
   * Resolved from bottom_bar_play_speed_button and typed as a plain TextView, unlike the
   * RoundCornerButton used for the top-bar speed button.
   */
  @NonNull
  public final TextView bottomBarSpeedButton;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView position;

  /**
   * Bound from RId.screenshot, whose name differs from this field's, so search the layout for that
   * id when editing it.
   */
  @NonNull
  public final ImageView screenshotButton;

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
   * Typed as com.vallenix.android.ui.RoundCornerButton. The view carrying
   * top_bar_play_speed_button must be that class or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RoundCornerButton topBarSpeedButton;

  /**
   * Arguments are stored as given, with no checks of their own. Only bind guarantees that each one
   * is a view actually found in the layout.
   */
  public FbDefaultVideoControlViewBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView backButton, @NonNull ConstraintLayout bottomBar,
      @NonNull ImageView bottomBarBg, @NonNull TextView bottomBarSpeedButton,
      @NonNull TextView duration, @NonNull ImageView fullscreenButton,
      @NonNull ImageView playButton, @NonNull TextView position,
      @NonNull ImageView screenshotButton, @NonNull SeekBar seekBar, @NonNull TextView slash,
      @NonNull TextView title, @NonNull ConstraintLayout topBar, @NonNull ImageView topBarBg,
      @NonNull RoundCornerButton topBarSpeedButton) {
    this.root = root;
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.bottomBarBg = bottomBarBg;
    this.bottomBarSpeedButton = bottomBarSpeedButton;
    this.duration = duration;
    this.fullscreenButton = fullscreenButton;
    this.playButton = playButton;
    this.position = position;
    this.screenshotButton = screenshotButton;
    this.seekBar = seekBar;
    this.slash = slash;
    this.title = title;
    this.topBar = topBar;
    this.topBarBg = topBarBg;
    this.topBarSpeedButton = topBarSpeedButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FbDefaultVideoControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbDefaultVideoControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params. Attaching happens through
    // the separate addView, so bind still receives the inflated root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(RLayout.fb_default_video_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbDefaultVideoControlViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup ends the block with id still holding that view's id. For example, if both
    // duration and title are absent, only duration is named, since it is checked fifth and title
    // twelfth.
    missingId: {
      id = RId.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = RId.bottom_bar;
      ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = RId.bottom_bar_bg;
      ImageView bottomBarBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBg == null) {
        break missingId;
      }

      id = RId.bottom_bar_play_speed_button;
      TextView bottomBarSpeedButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSpeedButton == null) {
        break missingId;
      }

      id = RId.duration;
      TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = RId.fullscreen_button;
      ImageView fullscreenButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = RId.play_button;
      ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = RId.position;
      TextView position = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = RId.screenshot;
      ImageView screenshotButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (screenshotButton == null) {
        break missingId;
      }

      id = RId.seek_bar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = RId.slash;
      TextView slash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      id = RId.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = RId.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = RId.top_bar_bg;
      ImageView topBarBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBarBg == null) {
        break missingId;
      }

      // Any view under this id that is not a RoundCornerButton fails this cast with
      // ClassCastException rather than the missing-view message.
      id = RId.top_bar_play_speed_button;
      RoundCornerButton topBarSpeedButton =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (topBarSpeedButton == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups and the constructor parameters. Adding a
      // view means changing the fields, the constructor and this call together.
      return new FbDefaultVideoControlViewBinding((ConstraintLayout) rootView, backButton, bottomBar,
          bottomBarBg, bottomBarSpeedButton, duration, fullscreenButton, playButton, position,
          screenshotButton, seekBar, slash, title, topBar, topBarBg, topBarSpeedButton);
    }
    // getResourceName returns the id's package:type/name form, so the message identifies the
    // layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
