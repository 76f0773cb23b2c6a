/*
 * Gives typed access to the latest-episode bubble: a ConstraintLayout root holding a LinearLayout
 * content group plus an arrow image and a text label. Both inflate overloads build the tree and
 * pass it to bind. bind checks the three children in order and throws on the first one absent, so
 * a holder never carries a null field.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;
import unnamed.LayoutIds;

public final class MyLectureDetailLatestEpisodeBubbleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A LinearLayout found by ID below the root; the cast in bind fails if the layout declares
     * another type under this ID.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView latestEpisodeArrow;

    @NonNull
    public final TextView latestEpisodeText;

    public MyLectureDetailLatestEpisodeBubbleBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout content,
            @NonNull ImageView latestEpisodeArrow, @NonNull TextView latestEpisodeText) {
        this.rootLayout = rootView;
        this.content = content;
        this.latestEpisodeArrow = latestEpisodeArrow;
        this.latestEpisodeText = latestEpisodeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MyLectureDetailLatestEpisodeBubbleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailLatestEpisodeBubbleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the bubble root is returned; parent only supplies layout params.
        View root = inflater.inflate(LayoutIds.my_lecture_detail_latest_episode_bubble, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailLatestEpisodeBubbleBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up; a missing latest_episode_text leaves id at
        // ViewIds.latest_episode_text after the break.
        int id;
        missingId: {
            id = ViewIds.content;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = ViewIds.latest_episode_arrow;
            ImageView latestEpisodeArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (latestEpisodeArrow == null) {
                break missingId;
            }

            id = ViewIds.latest_episode_text;
            TextView latestEpisodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (latestEpisodeText == null) {
                break missingId;
            }

            // Runs only after all three lookups succeed; the root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new MyLectureDetailLatestEpisodeBubbleBinding((ConstraintLayout) rootView, content,
                    latestEpisodeArrow, latestEpisodeText);
        }
        // The resource name of the failed ID is put into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
