/*
 * Binds the points result layout: a ConstraintLayout root holding a count text, a detail text and
 * an icon. inflate creates the view detached and adds it to a parent only when asked, then passes
 * it to bind. bind resolves the three children in order; a missing one ends the lookup with a
 * NullPointerException carrying that child's resource name. The root is cast to ConstraintLayout
 * only after all three are found.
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

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class VideoFeedPointsOpenResultViewBinding implements ViewBinding {
    @NonNull
    public final TextView pointsCount;

    @NonNull
    public final TextView pointsDetail;

    @NonNull
    public final ImageView pointsIcon;

    /**
     * Both the binding root and the parent of the three bound views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public VideoFeedPointsOpenResultViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView pointsCount, @NonNull TextView pointsDetail,
            @NonNull ImageView pointsIcon) {
        this.rootLayout = rootLayout;
        this.pointsCount = pointsCount;
        this.pointsDetail = pointsDetail;
        this.pointsIcon = pointsIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoFeedPointsOpenResultViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach; the caller adds getRoot() wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoFeedPointsOpenResultViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be resolved; attaching is left to the
        // check below.
        View root = inflater.inflate(LayoutIds.video_feed_points_open_result_view, parent, false);
        // Calling with attachToParent true and a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoFeedPointsOpenResultViewBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves this block with id set to the failed lookup and falls through to the
        // exception.
        missingId: {
            id = ViewIds.points_count;
            TextView pointsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pointsCount == null) {
                break missingId;
            }

            id = ViewIds.points_detail;
            TextView pointsDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pointsDetail == null) {
                break missingId;
            }

            // The pointsIcon field is bound from the points_ic ID.
            id = ViewIds.points_ic;
            ImageView pointsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pointsIcon == null) {
                break missingId;
            }

            // The cast comes last, so a root of another type with all children present still fails
            // here with ClassCastException.
            return new VideoFeedPointsOpenResultViewBinding((ConstraintLayout) rootView,
                    pointsCount, pointsDetail, pointsIcon);
        }
        // Gives the package, type and entry name of the missing ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
