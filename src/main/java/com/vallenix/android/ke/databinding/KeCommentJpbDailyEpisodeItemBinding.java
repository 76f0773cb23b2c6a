/*
 * Gives typed references to the views of the ke_comment_jpb_daily_episode_item layout, whose root
 * is a ShadowConstraintLayout rather than a plain ConstraintLayout. inflate creates the layout,
 * optionally attaches it and calls bind. bind looks up ten required children by ViewIds6 id, a
 * Barrier among them, and throws a NullPointerException naming the first one absent; otherwise it
 * hands them, with the root, to the constructor. getRoot returns that ShadowConstraintLayout root.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class KeCommentJpbDailyEpisodeItemBinding implements ViewBinding {
  /**
   * bind casts the given view to ShadowConstraintLayout, so a layout with any other root type
   * fails with ClassCastException.
   */
  @NonNull
  public final ShadowConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view that carries an id like any other child, so it is
   * required and checked just like the displayed views.
   */
  @NonNull
  public final Barrier avatarBarrier;

  /**
   * bgGradientLeft and bgGradientRight share the ShadowView type and are told apart only by their
   * ids.
   */
  @NonNull
  public final ShadowView bgGradientLeft;

  @NonNull
  public final ShadowView bgGradientRight;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final TextView episodeTime;

  /**
   * The app's RatingBar from com.vallenix.android.ui, not the framework one, so the layout must
   * use that class or a subclass.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingBarTitle;

  @NonNull
  public final ShadowButton statusButton;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  public KeCommentJpbDailyEpisodeItemBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull Barrier avatarBarrier, @NonNull ShadowView bgGradientLeft,
      @NonNull ShadowView bgGradientRight, @NonNull TextView episodeName,
      @NonNull TextView episodeTime, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingBarTitle, @NonNull ShadowButton statusButton,
      @NonNull ImageView teacherAvatar, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.avatarBarrier = avatarBarrier;
    this.bgGradientLeft = bgGradientLeft;
    this.bgGradientRight = bgGradientRight;
    this.episodeName = episodeName;
    this.episodeTime = episodeTime;
    this.ratingBar = ratingBar;
    this.ratingBarTitle = ratingBarTitle;
    this.statusButton = statusButton;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
  }

  /**
   * Returns the narrowed ShadowConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeCommentJpbDailyEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeCommentJpbDailyEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops inflate from attaching, so the layout root is returned; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds5.ke_comment_jpb_daily_episode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeCommentJpbDailyEpisodeItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block can name the one that failed.
    int id;
    missingId: {
      id = ViewIds6.avatar_barrier;
      // findChildViewById searches beneath the root only; a view with this id but another class
      // makes the cast throw ClassCastException.
      Barrier avatarBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (avatarBarrier == null) {
        break missingId;
      }

      id = ViewIds6.bg_gradient_left;
      ShadowView bgGradientLeft = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (bgGradientLeft == null) {
        break missingId;
      }

      id = ViewIds6.bg_gradient_right;
      ShadowView bgGradientRight = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (bgGradientRight == null) {
        break missingId;
      }

      id = ViewIds6.episode_name;
      TextView episodeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeName == null) {
        break missingId;
      }

      id = ViewIds6.episode_time;
      TextView episodeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeTime == null) {
        break missingId;
      }

      id = ViewIds6.rating_bar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds6.rating_bar_title;
      TextView ratingBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingBarTitle == null) {
        break missingId;
      }

      id = ViewIds6.status_button;
      ShadowButton statusButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      id = ViewIds6.teacher_avatar;
      ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = ViewIds6.teacher_name;
      TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // Argument order must match the constructor; the four TextViews and the two ShadowViews
      // would still compile if swapped.
      return new KeCommentJpbDailyEpisodeItemBinding((ShadowConstraintLayout) rootView,
          avatarBarrier, bgGradientLeft, bgGradientRight, episodeName, episodeTime, ratingBar,
          ratingBarTitle, statusButton, teacherAvatar, teacherName);
    }
    // Lookups run from avatar_barrier to teacher_name, so if both episode_time and teacher_avatar
    // are absent, the message names episode_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
