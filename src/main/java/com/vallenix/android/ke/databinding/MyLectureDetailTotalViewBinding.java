/*
 * Holds typed references to a layout with a ConstraintLayout root and four required children: two
 * ImageViews and two TextViews. inflate builds the tree and hands it to bind. bind checks
 * blue_bar, qa, total_episode_count and total_episode_title in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class MyLectureDetailTotalViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView blueBar;

    @NonNull
    public final ImageView qa;

    @NonNull
    public final TextView totalEpisodeCount;

    @NonNull
    public final TextView totalEpisodeTitle;

    public MyLectureDetailTotalViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blueBar,
            @NonNull ImageView qa, @NonNull TextView totalEpisodeCount, @NonNull TextView totalEpisodeTitle) {
        this.rootView = rootView;
        this.blueBar = blueBar;
        this.qa = qa;
        this.totalEpisodeCount = totalEpisodeCount;
        this.totalEpisodeTitle = totalEpisodeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailTotalViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailTotalViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the layout root for bind. With attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds5.my_lecture_detail_total_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailTotalViewBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; the throw after the block reads it to name the
        // view that was missing.
        int id;
        missingId: {
            id = ViewIds6.blue_bar;
            ImageView blueBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (blueBar == null) {
                break missingId;
            }

            id = ViewIds6.qa;
            ImageView qa = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (qa == null) {
                break missingId;
            }

            // Reaching here means blue_bar and qa were both found. A failure now reports
            // total_episode_count even if total_episode_title is also absent.
            id = ViewIds6.total_episode_count;
            TextView totalEpisodeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalEpisodeCount == null) {
                break missingId;
            }

            id = ViewIds6.total_episode_title;
            TextView totalEpisodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalEpisodeTitle == null) {
                break missingId;
            }

            // The root is cast only now, so a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view error.
            return new MyLectureDetailTotalViewBinding((ConstraintLayout) rootView, blueBar, qa, totalEpisodeCount,
                    totalEpisodeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
