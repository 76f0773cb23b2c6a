/*
 * Holds typed references to the views of one extra_episode_set_list_item_view layout, whose root
 * is a ShadowLayout3. bind looks up four children by id (arrow, episode_count, red_dot, title) and
 * uses the root itself as the container field. It throws a NullPointerException with the resource
 * name of the first missing id. Either inflate overload inflates the layout and routes the root
 * through bind, so every instance passes the same checks.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadowlayout.ShadowLayout3;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class ExtraEpisodeSetListItemViewBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout3 rootView;

    @NonNull
    public final ImageView arrow;

    /**
     * The same object as rootView, not a separate child view.
     */
    @NonNull
    public final ShadowLayout3 container;

    @NonNull
    public final TextView episodeCount;

    @NonNull
    public final ImageView redDot;

    @NonNull
    public final TextView title;

    public ExtraEpisodeSetListItemViewBinding(@NonNull ShadowLayout3 rootView,
            @NonNull ImageView arrow, @NonNull ShadowLayout3 container,
            @NonNull TextView episodeCount, @NonNull ImageView redDot,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.container = container;
        this.episodeCount = episodeCount;
        this.redDot = redDot;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowLayout3 getRoot() {
        return rootView;
    }

    @NonNull
    public static ExtraEpisodeSetListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtraEpisodeSetListItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true the parent must be non-null, because addView is called on it.
        // The inflater itself never attaches.
        View root = inflater.inflate(LayoutIds5.extra_episode_set_list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExtraEpisodeSetListItemViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds6.arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            // No lookup and no change to id here, since the container is the root and cannot be
            // missing. If arrow is found but episode_count is not, the message names
            // episode_count. This cast throws ClassCastException first if the root is not a
            // ShadowLayout3.
            ShadowLayout3 container = (ShadowLayout3) rootView;

            id = ViewIds6.episode_count;
            TextView episodeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeCount == null) {
                break missingId;
            }

            id = ViewIds6.red_dot;
            ImageView redDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }

            id = ViewIds6.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView and container receive the same object.
            return new ExtraEpisodeSetListItemViewBinding((ShadowLayout3) rootView, arrow, container,
                    episodeCount, redDot, title);
        }
        // Reached only through a break from one of the four lookups; id names the view that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
