/*
 * Binds a ConstraintLayout root to an image, a FrameLayout and a player view, each found by ID.
 * inflate always inflates without attaching and then hands the root to bind. bind checks the three
 * children in order, casting each to its declared type, and returns a holder only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.View;

import unnamed.PayIds;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupHeaderVideoViewBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView coverImg;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout coverView;

    /**
     * Typed as the player class so callers can use its own methods without a cast; bind casts to
     * it and fails with ClassCastException on any other view type.
     */
    @androidx.annotation.NonNull
    public final com.vallenix.android.mediaplayer.video.FbDefaultVideoView player;

    /**
     * Stores references without checks; bind is what guarantees non-null values.
     */
    public SalesGroupHeaderVideoViewBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.ImageView coverImg, @androidx.annotation.NonNull android.widget.FrameLayout coverView, @androidx.annotation.NonNull com.vallenix.android.mediaplayer.video.FbDefaultVideoView player) {
        this.rootView = rootView;
        this.coverImg = coverImg;
        this.coverView = coverView;
        this.player = player;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root has no parent layout params and is left for the caller to attach.
     */
    @androidx.annotation.NonNull
    public static SalesGroupHeaderVideoViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater; attaching is done separately by
     * addView when attachToParent is true, which then requires a non-null parent.
     */
    @androidx.annotation.NonNull
    public static SalesGroupHeaderVideoViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(PayLayouts.sales_group_header_video_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SalesGroupHeaderVideoViewBinding bind(@androidx.annotation.NonNull View rootView) {
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // set to the ID that failed. For example, a layout without cover_view exits with id equal
        // to PayIds.cover_view, and player is never searched.
        int id;
        missingId: {
            id = PayIds.cover_img;
            android.widget.ImageView coverImg = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverImg == null) {
                break missingId;
            }

            id = PayIds.cover_view;
            android.widget.FrameLayout coverView = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (coverView == null) {
                break missingId;
            }

            id = PayIds.player;
            com.vallenix.android.mediaplayer.video.FbDefaultVideoView player = (com.vallenix.android.mediaplayer.video.FbDefaultVideoView) ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            // The root cast is deferred to this point, after every child was found.
            return new SalesGroupHeaderVideoViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, coverImg, coverView,
                    player);
        }
        // Reached only by a break; the message carries the resource name of the first missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
