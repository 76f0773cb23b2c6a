/*
 * Binds the video_pk_question_summary_dialog layout to typed fields: ten children found by id,
 * including a PkScoreBoardView, a RecyclerView for options and several summary TextViews. The root
 * is exposed twice, as rootView and as rootLayout, and both refer to the same ConstraintLayout
 * object. inflate creates the tree and hands it to bind, which checks the children in a fixed
 * order and stops at the first absent one. The root cast sits in the middle of those checks, which
 * decides which exception a malformed layout produces.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.live.common.components.pk.PkScoreBoardView;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPkQuestionSummaryDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView leftCorrectTitle;

    /**
     * Not looked up by id but taken from the root itself, so it can never be the missing view; it
     * is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView rightCorrectTitle;

    @NonNull
    public final PkScoreBoardView scoreBoard;

    @NonNull
    public final TextView summaryAnswer;

    @NonNull
    public final View summaryBg;

    @NonNull
    public final TextView summaryCount;

    @NonNull
    public final RecyclerView summaryOptions;

    @NonNull
    public final TextView summaryTitle;

    @NonNull
    public final ImageView summaryTopImage;

    /**
     * Stores its arguments with no checks; only bind ensures none is null and that rootLayout
     * equals rootView.
     */
    public VideoPkQuestionSummaryDialogBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView close,
                                               @NonNull TextView leftCorrectTitle,
                                               @NonNull ConstraintLayout rootLayout,
                                               @NonNull TextView rightCorrectTitle,
                                               @NonNull PkScoreBoardView scoreBoard,
                                               @NonNull TextView summaryAnswer,
                                               @NonNull View summaryBg,
                                               @NonNull TextView summaryCount,
                                               @NonNull RecyclerView summaryOptions,
                                               @NonNull TextView summaryTitle,
                                               @NonNull ImageView summaryTopImage) {
        this.rootView = rootView;
        this.close = close;
        this.leftCorrectTitle = leftCorrectTitle;
        this.rootLayout = rootLayout;
        this.rightCorrectTitle = rightCorrectTitle;
        this.scoreBoard = scoreBoard;
        this.summaryAnswer = summaryAnswer;
        this.summaryBg = summaryBg;
        this.summaryCount = summaryCount;
        this.summaryOptions = summaryOptions;
        this.summaryTitle = summaryTitle;
        this.summaryTopImage = summaryTopImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPkQuestionSummaryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root is created detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPkQuestionSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // parent only provides layout params here; attaching happens through addView, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(LayoutIds.video_pk_question_summary_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPkQuestionSummaryDialogBinding bind(@NonNull View rootView) {
        // id tracks the current lookup; with summary_bg absent and the earlier ids present,
        // ViewIds.summary_bg is left here and named in the message.
        int id;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
            id = ViewIds.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = ViewIds.left_correct_title;
            TextView leftCorrectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftCorrectTitle == null) {
                break missingId;
            }

            // Cast placed between lookups: an absent close or left_correct_title is still reported
            // by id, but once both exist a root that is not a ConstraintLayout throws
            // ClassCastException before the remaining eight lookups run.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.right_correct_title;
            TextView rightCorrectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rightCorrectTitle == null) {
                break missingId;
            }

            id = ViewIds.score_board;
            PkScoreBoardView scoreBoard = (PkScoreBoardView) ViewBindings.findChildViewById(rootView, id);
            if (scoreBoard == null) {
                break missingId;
            }

            id = ViewIds.summary_answer;
            TextView summaryAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryAnswer == null) {
                break missingId;
            }

            id = ViewIds.summary_bg;
            // Plain View with no cast, so any view class under summary_bg is accepted.
            View summaryBg = ViewBindings.findChildViewById(rootView, id);
            if (summaryBg == null) {
                break missingId;
            }

            id = ViewIds.summary_count;
            TextView summaryCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryCount == null) {
                break missingId;
            }

            id = ViewIds.summary_options;
            // Only the RecyclerView itself is bound; its adapter and layout manager are not set by
            // this binding.
            RecyclerView summaryOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (summaryOptions == null) {
                break missingId;
            }

            id = ViewIds.summary_title;
            TextView summaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryTitle == null) {
                break missingId;
            }

            id = ViewIds.summary_top_image;
            ImageView summaryTopImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (summaryTopImage == null) {
                break missingId;
            }

            // The root was already cast successfully for rootLayout, so this second cast cannot
            // fail.
            return new VideoPkQuestionSummaryDialogBinding((ConstraintLayout) rootView, close,
                    leftCorrectTitle, rootLayout, rightCorrectTitle, scoreBoard, summaryAnswer,
                    summaryBg, summaryCount, summaryOptions, summaryTitle, summaryTopImage);
        }
        // Converts the last attempted id into its resource name so the exception says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
