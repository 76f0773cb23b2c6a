/*
 * Maps the views of the episode comment statistics layout to typed fields. These are the average
 * score text and rating bar, the score count, a divider, an empty-comments tip, a lecture teacher
 * header and a list for per-score statistics. inflate inflates the layout unattached and delegates
 * to bind, which requires seven children and otherwise throws naming the first missing ID. The
 * root ConstraintLayout is exposed twice, as rootView and as container.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.RatingBar;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class KeEpisodeCommentStatViewBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final TextView commentAvgScore;

    @NonNull public final RatingBar commentAvgScoreBar;

    @NonNull public final TextView commentScoreNumber;

    /**
     * Typed as plain View, so any view class under the divider ID satisfies bind.
     */
    @NonNull public final View divider;

    @NonNull public final TextView episodeEmptyCommentTip;

    @NonNull public final TextView headerLectureTeacher;

    @NonNull public final RecyclerView scoreStatList;

    /**
     * Always the same object as rootView, because bind assigns the root to both.
     */
    @NonNull public final ConstraintLayout container;

    public KeEpisodeCommentStatViewBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull TextView commentAvgScore, @NonNull RatingBar commentAvgScoreBar,
                                            @NonNull TextView commentScoreNumber, @NonNull View divider,
                                            @NonNull TextView episodeEmptyCommentTip,
                                            @NonNull TextView headerLectureTeacher, @NonNull RecyclerView scoreStatList,
                                            @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.commentAvgScore = commentAvgScore;
        this.commentAvgScoreBar = commentAvgScoreBar;
        this.commentScoreNumber = commentScoreNumber;
        this.divider = divider;
        this.episodeEmptyCommentTip = episodeEmptyCommentTip;
        this.headerLectureTeacher = headerLectureTeacher;
        this.scoreStatList = scoreStatList;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeEpisodeCommentStatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeEpisodeCommentStatViewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps root as this layout's top view, which bind
        // casts. The manual addView that follows needs a non-null parent.
        View root = inflater.inflate(LayoutIds5.ke_episode_comment_stat_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeEpisodeCommentStatViewBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it holds the ID that came back null.
        // For instance, if only header_lecture_teacher is absent, the first five lookups succeed
        // and the message names header_lecture_teacher.
        missingId: {
            id = ViewIds6.comment_avg_score;
            TextView commentAvgScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commentAvgScore == null) {
                break missingId;
            }

            id = ViewIds6.comment_avg_score_bar;
            RatingBar commentAvgScoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (commentAvgScoreBar == null) {
                break missingId;
            }

            id = ViewIds6.comment_score_number;
            TextView commentScoreNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commentScoreNumber == null) {
                break missingId;
            }

            id = ViewIds6.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds6.episode_empty_comment_tip;
            TextView episodeEmptyCommentTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeEmptyCommentTip == null) {
                break missingId;
            }

            id = ViewIds6.header_lecture_teacher;
            TextView headerLectureTeacher = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerLectureTeacher == null) {
                break missingId;
            }

            id = ViewIds6.score_stat_list;
            // scoreStatList must be a RecyclerView. The binding only holds the reference and sets
            // up nothing on it.
            RecyclerView scoreStatList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (scoreStatList == null) {
                break missingId;
            }

            // The root is used directly because findChildViewById only searches beneath the root's
            // children and would never return the root itself.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new KeEpisodeCommentStatViewBinding((ConstraintLayout) rootView, commentAvgScore,
                    commentAvgScoreBar, commentScoreNumber, divider, episodeEmptyCommentTip,
                    headerLectureTeacher, scoreStatList, container);
        }
        // The numeric ID is converted to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
