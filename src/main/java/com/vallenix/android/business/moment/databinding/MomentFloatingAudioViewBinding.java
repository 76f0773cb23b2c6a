/*
 * Binds the floating audio layout: two ConstraintLayout panels, simplePlayer and fullPlayer, along
 * with ImageViews, TextViews, a SeekBar and a plain View. Both inflate methods build the tree from
 * LayoutIds3.moment_floating_audio_view and pass its root to bind. bind finds twenty children by
 * ResourceIds4 id in a fixed order and stops with a NullPointerException naming the first one
 * missing. Only after all twenty are found does it cast the root to ConstraintLayout and build the
 * holder, whose final fields are set once in the constructor.
 */
package com.vallenix.android.business.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ResourceIds4;
import unnamed.LayoutIds3;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentFloatingAudioViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView curPlayTime;

  @NonNull
  public final TextView duration;

  /**
   * Found by id under the root, not the root itself; lookups search the whole subtree, so views
   * inside this panel are found by the same calls.
   */
  @NonNull
  public final ConstraintLayout fullPlayer;

  @NonNull
  public final ImageView playFull;

  @NonNull
  public final ImageView playList;

  @NonNull
  public final TextView playListTxt;

  @NonNull
  public final ImageView playNext;

  @NonNull
  public final ImageView playPre;

  @NonNull
  public final ImageView playSimple;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView showFull;

  @NonNull
  public final ImageView showSimple;

  @NonNull
  public final ConstraintLayout simplePlayer;

  @NonNull
  public final ImageView speed;

  @NonNull
  public final ImageView timerClose;

  @NonNull
  public final TextView timerCloseTxt;

  @NonNull
  public final TextView titleFull;

  @NonNull
  public final TextView titleSimple;

  /**
   * Typed as plain View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View viewPlayListClickArea;

  /**
   * There are twenty-one positional parameters, ten of them ImageViews and six TextViews, so a
   * swap among same-typed arguments still compiles; the call in bind must keep this order.
   */
  public MomentFloatingAudioViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView curPlayTime, @NonNull TextView duration,
      @NonNull ConstraintLayout fullPlayer, @NonNull ImageView playFull,
      @NonNull ImageView playList, @NonNull TextView playListTxt, @NonNull ImageView playNext,
      @NonNull ImageView playPre, @NonNull ImageView playSimple, @NonNull SeekBar progress,
      @NonNull ImageView showFull, @NonNull ImageView showSimple,
      @NonNull ConstraintLayout simplePlayer, @NonNull ImageView speed,
      @NonNull ImageView timerClose, @NonNull TextView timerCloseTxt, @NonNull TextView titleFull,
      @NonNull TextView titleSimple, @NonNull View viewPlayListClickArea) {
    this.rootView = rootView;
    this.close = close;
    this.curPlayTime = curPlayTime;
    this.duration = duration;
    this.fullPlayer = fullPlayer;
    this.playFull = playFull;
    this.playList = playList;
    this.playListTxt = playListTxt;
    this.playNext = playNext;
    this.playPre = playPre;
    this.playSimple = playSimple;
    this.progress = progress;
    this.showFull = showFull;
    this.showSimple = showSimple;
    this.simplePlayer = simplePlayer;
    this.speed = speed;
    this.timerClose = timerClose;
    this.timerCloseTxt = timerCloseTxt;
    this.titleFull = titleFull;
    this.titleSimple = titleSimple;
    this.viewPlayListClickArea = viewPlayListClickArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentFloatingAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped until it is added
    // somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentFloatingAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent serves only to build layout params; the root joins parent
    // below only when attachToParent is true, and a null parent then makes addView throw.
    View root = inflater.inflate(LayoutIds3.moment_floating_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentFloatingAudioViewBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that is reported.
    int id;
    // Each step sets id before its search, so at a break id names the earliest missing view. Views
    // after it are not checked, so fixing that one can reveal the next. Example: with close,
    // cur_play_time and duration present but full_player absent, id is ResourceIds4.full_player
    // and the sixteen later lookups never run.
    missingId: {
      id = ResourceIds4.close;
      // findChildViewById searches only the views beneath rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup, which would stop binding here on the first
      // id.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds4.cur_play_time;
      TextView curPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (curPlayTime == null) {
        break missingId;
      }

      id = ResourceIds4.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = ResourceIds4.full_player;
      ConstraintLayout fullPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayer == null) {
        break missingId;
      }

      id = ResourceIds4.play_full;
      ImageView playFull = ViewBindings.findChildViewById(rootView, id);
      if (playFull == null) {
        break missingId;
      }

      id = ResourceIds4.play_list;
      ImageView playList = ViewBindings.findChildViewById(rootView, id);
      if (playList == null) {
        break missingId;
      }

      id = ResourceIds4.play_list_txt;
      TextView playListTxt = ViewBindings.findChildViewById(rootView, id);
      if (playListTxt == null) {
        break missingId;
      }

      id = ResourceIds4.play_next;
      ImageView playNext = ViewBindings.findChildViewById(rootView, id);
      if (playNext == null) {
        break missingId;
      }

      id = ResourceIds4.play_pre;
      ImageView playPre = ViewBindings.findChildViewById(rootView, id);
      if (playPre == null) {
        break missingId;
      }

      id = ResourceIds4.play_simple;
      ImageView playSimple = ViewBindings.findChildViewById(rootView, id);
      if (playSimple == null) {
        break missingId;
      }

      id = ResourceIds4.progress;
      // The found view is cast to SeekBar; a view of another class with this id throws
      // ClassCastException instead of the missing-view message.
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds4.show_full;
      ImageView showFull = ViewBindings.findChildViewById(rootView, id);
      if (showFull == null) {
        break missingId;
      }

      id = ResourceIds4.show_simple;
      ImageView showSimple = ViewBindings.findChildViewById(rootView, id);
      if (showSimple == null) {
        break missingId;
      }

      id = ResourceIds4.simple_player;
      ConstraintLayout simplePlayer = ViewBindings.findChildViewById(rootView, id);
      if (simplePlayer == null) {
        break missingId;
      }

      id = ResourceIds4.speed;
      ImageView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = ResourceIds4.timer_close;
      ImageView timerClose = ViewBindings.findChildViewById(rootView, id);
      if (timerClose == null) {
        break missingId;
      }

      id = ResourceIds4.timer_close_txt;
      TextView timerCloseTxt = ViewBindings.findChildViewById(rootView, id);
      if (timerCloseTxt == null) {
        break missingId;
      }

      id = ResourceIds4.title_full;
      TextView titleFull = ViewBindings.findChildViewById(rootView, id);
      if (titleFull == null) {
        break missingId;
      }

      id = ResourceIds4.title_simple;
      TextView titleSimple = ViewBindings.findChildViewById(rootView, id);
      if (titleSimple == null) {
        break missingId;
      }

      id = ResourceIds4.viewPlayListClickArea;
      View viewPlayListClickArea = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayListClickArea == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty lookups pass, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the message below.
      return new MomentFloatingAudioViewBinding((ConstraintLayout) rootView, close, curPlayTime,
          duration, fullPlayer, playFull, playList, playListTxt, playNext, playPre, playSimple,
          progress, showFull, showSimple, simplePlayer, speed, timerClose, timerCloseTxt,
          titleFull, titleSimple, viewPlayListClickArea);
    }
    // getResourceName gives the package:type/entry form of id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
