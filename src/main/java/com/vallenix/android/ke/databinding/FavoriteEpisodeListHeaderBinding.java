/*
 * Holds typed references to the two TextViews of the favorite_episode_list_header layout,
 * batch_download and episode_count, under a ConstraintLayout root. inflate inflates the layout and
 * passes the root to bind. bind finds both views by id and either builds the binding or throws a
 * NullPointerException naming the first missing id.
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

public final class FavoriteEpisodeListHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView batchDownload;

    @NonNull
    public final TextView episodeCount;

    public FavoriteEpisodeListHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView batchDownload, @NonNull TextView episodeCount) {
        this.rootView = rootView;
        this.batchDownload = batchDownload;
        this.episodeCount = episodeCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FavoriteEpisodeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoriteEpisodeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does it below, so a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(LayoutIds5.favorite_episode_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoriteEpisodeListHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // batch_download is checked first, so if both views are absent the message names
        // batch_download.
        missingId: {
            id = ViewIds6.batch_download;
            TextView batchDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (batchDownload == null) {
                break missingId;
            }

            id = ViewIds6.episode_count;
            TextView episodeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeCount == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FavoriteEpisodeListHeaderBinding((ConstraintLayout) rootView, batchDownload,
                    episodeCount);
        }
        // Only reached by a break; the id that failed is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
