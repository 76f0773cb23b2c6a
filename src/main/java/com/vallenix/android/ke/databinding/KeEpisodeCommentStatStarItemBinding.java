/*
 * Maps the two views of one star statistic row layout: a LinearLayout holding the displayed stars
 * and a progress bar. inflate inflates the row unattached, adds it to the parent only when asked,
 * and hands it to bind. bind requires both children and throws naming the first ID it lacks.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class KeEpisodeCommentStatStarItemBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final LinearLayout displayStarList;

    @NonNull public final ProgressBar starProgressBar;

    public KeEpisodeCommentStatStarItemBinding(@NonNull LinearLayout rootView,
                                                @NonNull LinearLayout displayStarList,
                                                @NonNull ProgressBar starProgressBar) {
        this.rootView = rootView;
        this.displayStarList = displayStarList;
        this.starProgressBar = starProgressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeEpisodeCommentStatStarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false resolves the root's layout attributes against
     * that parent without adding the row to it.
     */
    @NonNull
    public static KeEpisodeCommentStatStarItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds5.ke_episode_comment_stat_star_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeEpisodeCommentStatStarItemBinding bind(@NonNull View rootView) {
        int id;
        // display_star_list is checked before star_progress_bar, so when both are absent the
        // message names display_star_list.
        missingId: {
            id = ViewIds6.display_star_list;
            LinearLayout displayStarList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (displayStarList == null) {
                break missingId;
            }

            id = ViewIds6.star_progress_bar;
            // The cast requires a ProgressBar or a subclass under that ID.
            ProgressBar starProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (starProgressBar == null) {
                break missingId;
            }

            return new KeEpisodeCommentStatStarItemBinding((LinearLayout) rootView, displayStarList,
                    starProgressBar);
        }
        // Reached only through a break, with id holding the failed lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
