/*
 * Holds typed references to the two views of the extra_episode_set_list_activity layout: a
 * RecyclerView for the list and a TitleBar. The inflate overloads inflate that layout and pass the
 * root to bind. bind looks both children up by id and fails with a NullPointerException naming the
 * first one absent. Otherwise it builds the binding around the root cast to ConstraintLayout.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class ExtraEpisodeSetListActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView extraEpisodeSetList;

    @NonNull
    public final TitleBar titleBar;

    public ExtraEpisodeSetListActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView extraEpisodeSetList, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.extraEpisodeSetList = extraEpisodeSetList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExtraEpisodeSetListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtraEpisodeSetListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, and the parent only supplies layout params.
        // addView below attaches it when asked, which requires a non-null parent.
        View root = inflater.inflate(LayoutIds5.extra_episode_set_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExtraEpisodeSetListActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // extra_episode_set_list is checked before title_bar, so when both are missing the message
        // names extra_episode_set_list.
        missingId: {
            id = ViewIds6.extra_episode_set_list;
            RecyclerView extraEpisodeSetList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (extraEpisodeSetList == null) {
                break missingId;
            }

            id = ViewIds6.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ExtraEpisodeSetListActivityBinding((ConstraintLayout) rootView,
                    extraEpisodeSetList, titleBar);
        }
        // id still holds the last value assigned before the break, which is the id that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
