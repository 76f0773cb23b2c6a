/*
 * Maps the views of the daily episode list screen layout to typed final fields. Both inflate
 * overloads inflate the layout unattached and pass its root to bind. bind looks up four required
 * children and constructs the binding only when every one is present; otherwise it throws, naming
 * the first absent ID. getRoot returns the outer LinearLayout for use as screen content.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class KeCommentJpbDailyEpisodeListActivityBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final RecyclerView episodeList;

    @NonNull public final ShadowButton submitButton;

    @NonNull public final FrameLayout submitContainer;

    @NonNull public final TitleBar titleBar;

    public KeCommentJpbDailyEpisodeListActivityBinding(@NonNull LinearLayout rootView,
                                                        @NonNull RecyclerView episodeList, @NonNull ShadowButton submitButton,
                                                        @NonNull FrameLayout submitContainer, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.episodeList = episodeList;
        this.submitButton = submitButton;
        this.submitContainer = submitContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeCommentJpbDailyEpisodeListActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeCommentJpbDailyEpisodeListActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view by hand afterwards keeps root as
        // the layout's own top view, which bind needs. When attachToParent is true, the parent
        // must be non-null.
        View root = inflater.inflate(LayoutIds5.ke_comment_jpb_daily_episode_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeCommentJpbDailyEpisodeListActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, and any miss breaks out of this labeled
        // block past the return. If episode_list is found but submit_btn is not, id still holds
        // submit_btn when the throw below runs.
        missingId: {
            id = ViewIds6.episode_list;
            RecyclerView episodeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (episodeList == null) {
                break missingId;
            }

            id = ViewIds6.submit_btn;
            ShadowButton submitButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = ViewIds6.submit_container;
            FrameLayout submitContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (submitContainer == null) {
                break missingId;
            }

            id = ViewIds6.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The top element of the layout must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new KeCommentJpbDailyEpisodeListActivityBinding((LinearLayout) rootView,
                    episodeList, submitButton, submitContainer, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
