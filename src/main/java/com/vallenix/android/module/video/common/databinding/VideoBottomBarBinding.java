/*
 * Gives typed access to the video bottom bar layout: a ConstraintLayout root holding a
 * LinearLayout for function buttons, a play image, a progress label, a TickSeekBar and a shadow
 * background view. Both inflate overloads build the tree from LayoutIds.video_bottom_bar and pass
 * it to bind. bind resolves the five children in a fixed order and throws at the first one that is
 * missing. The binding has no separate container field; the root is reachable only through
 * rootView and getRoot.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.ui.TickSeekBar;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class VideoBottomBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout funcContainer;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TickSeekBar seekBar;

  @NonNull
  public final View shadowBg;

  /**
   * The parameter order matches the field order, with rootView first and shadowBg last.
   */
  public VideoBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout funcContainer, @NonNull ImageView play, @NonNull TextView progress,
      @NonNull TickSeekBar seekBar, @NonNull View shadowBg) {
    this.rootView = rootView;
    this.funcContainer = funcContainer;
    this.play = play;
    this.progress = progress;
    this.seekBar = seekBar;
    this.shadowBg = shadowBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the bar goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves the attaching to the next step, while the parent still supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.video_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened here, so a bind failure leaves the view in the parent.
    return bind(root);
  }

  @NonNull
  public static VideoBottomBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.func_container;
      LinearLayout funcContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (funcContainer == null) {
        break missingId;
      }

      id = ViewIds.play;
      ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = ViewIds.progress;
      TextView progress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ViewIds.seek_bar;
      // The cast requires the layout to use TickSeekBar, or a subclass of it, for this id; a plain
      // seek bar throws ClassCastException.
      TickSeekBar seekBar = (TickSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = ViewIds.shadow_bg;
      // No cast is applied, so the shadow background may be any View subclass.
      View shadowBg = ViewBindings.findChildViewById(rootView, id);
      if (shadowBg == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here and not the missing-view error.
      return new VideoBottomBarBinding((ConstraintLayout) rootView, funcContainer, play, progress,
          seekBar, shadowBg);
    }
    // id names the first child not found; for example, a layout lacking both progress and seek_bar
    // reports progress, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
