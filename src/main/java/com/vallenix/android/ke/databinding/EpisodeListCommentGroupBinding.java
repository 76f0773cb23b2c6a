/*
 * Binds a small comment summary group made of a comment count, a score and a divider between them
 * under a ConstraintLayout root. inflate builds the tree from the episode_list_comment_group
 * layout and passes it to bind. bind checks the three children in order and throws a
 * NullPointerException naming the first missing ID.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class EpisodeListCommentGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView score;

  @NonNull
  public final View scoreDivider;

  /**
   * Stores the given views without checks; bind verifies them first.
   */
  public EpisodeListCommentGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentCount, @NonNull TextView score, @NonNull View scoreDivider) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.score = score;
    this.scoreDivider = scoreDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeListCommentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeListCommentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this group's root. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds5.episode_list_comment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeListCommentGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds6.comment_count;
      TextView commentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = ViewIds6.score;
      TextView score = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = ViewIds6.score_divider;
      // The divider is kept as a plain View, so no cast is made and any view with this ID is
      // accepted.
      View scoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (scoreDivider == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a ConstraintLayout.
      return new EpisodeListCommentGroupBinding((ConstraintLayout) rootView, commentCount, score,
          scoreDivider);
    }
    // id holds the ID of the failed lookup; for example, if score is missing, score's resource
    // name is reported and score_divider is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
