/*
 * Binds a list item layout rooted at a ConstraintLayout that shows an episode's name, time and
 * comment count, plus its score as both a rating bar and text, separated by a divider view.
 * inflate loads the layout and delegates to bind, which searches for six children in turn. If one
 * is missing, bind throws with the resource name of the first one it cannot find. The root itself
 * is also exposed as container, so two fields point at one view.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class KeTeacherEpisodeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final RatingBar episodeScoreBar;

  @NonNull
  public final TextView episodeScoreText;

  @NonNull
  public final TextView episodeTime;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Kept as a plain View, so bind applies no cast to it and any view type with this id is
   * accepted.
   */
  @NonNull
  public final View scoreDivider;

  public KeTeacherEpisodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentCount, @NonNull TextView episodeName,
      @NonNull RatingBar episodeScoreBar, @NonNull TextView episodeScoreText,
      @NonNull TextView episodeTime, @NonNull ConstraintLayout container,
      @NonNull View scoreDivider) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.episodeName = episodeName;
    this.episodeScoreBar = episodeScoreBar;
    this.episodeScoreText = episodeScoreText;
    this.episodeTime = episodeTime;
    this.container = container;
    this.scoreDivider = scoreDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeTeacherEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeTeacherEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to the inflater while asking it not to attach lets the root take layout
    // params from the parent without being added yet.
    View root = inflater.inflate(LayoutIds5.ke_teacher_episode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeTeacherEpisodeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds6.comment_count;
      TextView commentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = ViewIds6.episode_name;
      TextView episodeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeName == null) {
        break missingId;
      }

      id = ViewIds6.episode_score_bar;
      RatingBar episodeScoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (episodeScoreBar == null) {
        break missingId;
      }

      id = ViewIds6.episode_score_text;
      TextView episodeScoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeScoreText == null) {
        break missingId;
      }

      id = ViewIds6.episode_time;
      TextView episodeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeTime == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own view is taken by casting
      // rootView instead of by lookup. This cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds6.score_divider;
      View scoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (scoreDivider == null) {
        break missingId;
      }

      return new KeTeacherEpisodeItemBinding((ConstraintLayout) rootView, commentCount, episodeName,
          episodeScoreBar, episodeScoreText, episodeTime, container, scoreDivider);
    }
    // Reached only through a break, when id holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
