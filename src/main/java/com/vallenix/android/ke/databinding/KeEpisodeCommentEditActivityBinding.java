/*
 * Maps the views of the episode comment editing screen layout to eleven typed fields. These cover
 * the episode header, rating bar, tag flow layout, text input with its length label, tips text,
 * avatar and submit button. Both inflate overloads inflate unattached and delegate to bind, which
 * looks up each child in a fixed order and builds the binding only after all eleven are found. The
 * first absent view stops the search and triggers an exception naming its ID, so no partial
 * binding is returned. getRoot returns the ConstraintLayout root.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class KeEpisodeCommentEditActivityBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final TextView episodeTime;

    @NonNull public final TextView episodeTitle;

    @NonNull public final TextView improveTips;

    @NonNull public final TextView inputLength;

    @NonNull public final EditText inputView;

    @NonNull public final RatingBar scoreBar;

    @NonNull public final FbFlowLayout scoreTags;

    @NonNull public final TextView scoreTitle;

    /**
     * Resolved from the ID named submit, unlike the submit_btn ID used by the daily episode list
     * layout.
     */
    @NonNull public final ShadowButton submitButton;

    @NonNull public final ImageView teacherAvatar;

    @NonNull public final TitleBar titleBar;

    public KeEpisodeCommentEditActivityBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull TextView episodeTime, @NonNull TextView episodeTitle,
                                                @NonNull TextView improveTips, @NonNull TextView inputLength,
                                                @NonNull EditText inputView, @NonNull RatingBar scoreBar,
                                                @NonNull FbFlowLayout scoreTags, @NonNull TextView scoreTitle,
                                                @NonNull ShadowButton submitButton, @NonNull ImageView teacherAvatar,
                                                @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.episodeTime = episodeTime;
        this.episodeTitle = episodeTitle;
        this.improveTips = improveTips;
        this.inputLength = inputLength;
        this.inputView = inputView;
        this.scoreBar = scoreBar;
        this.scoreTags = scoreTags;
        this.scoreTitle = scoreTitle;
        this.submitButton = submitButton;
        this.teacherAvatar = teacherAvatar;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeEpisodeCommentEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, nothing is attached and the root's layout attributes have no
        // container to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeEpisodeCommentEditActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that root is the layout's own top view.
        // Adding it by hand afterwards keeps that, and requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds5.ke_episode_comment_edit_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeEpisodeCommentEditActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in alphabetical order of ID name, and that order only decides which ID is
        // reported when several are absent. For example, if both score_bar and title_bar are
        // missing, id is score_bar at the break and the message names score_bar.
        missingId: {
            id = ViewIds6.episode_time;
            TextView episodeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeTime == null) {
                break missingId;
            }

            id = ViewIds6.episode_title;
            TextView episodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeTitle == null) {
                break missingId;
            }

            id = ViewIds6.improve_tips;
            TextView improveTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (improveTips == null) {
                break missingId;
            }

            id = ViewIds6.input_length;
            TextView inputLength = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inputLength == null) {
                break missingId;
            }

            id = ViewIds6.input_view;
            // Each cast assumes the view under that ID has the stated type. A view of a different
            // type throws ClassCastException instead of the missing-view exception.
            EditText inputView = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            id = ViewIds6.score_bar;
            // RatingBar here is the app's own type from com.vallenix.android.ui, not the
            // android.widget one, so the layout must declare that class.
            RatingBar scoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (scoreBar == null) {
                break missingId;
            }

            id = ViewIds6.score_tags;
            FbFlowLayout scoreTags = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (scoreTags == null) {
                break missingId;
            }

            id = ViewIds6.score_title;
            TextView scoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scoreTitle == null) {
                break missingId;
            }

            id = ViewIds6.submit;
            ShadowButton submitButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = ViewIds6.teacher_avatar;
            ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = ViewIds6.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new KeEpisodeCommentEditActivityBinding((ConstraintLayout) rootView, episodeTime,
                    episodeTitle, improveTips, inputLength, inputView, scoreBar, scoreTags,
                    scoreTitle, submitButton, teacherAvatar, titleBar);
        }
        // The ID is turned into its resource name so the message identifies the view in the layout
        // file rather than by a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
