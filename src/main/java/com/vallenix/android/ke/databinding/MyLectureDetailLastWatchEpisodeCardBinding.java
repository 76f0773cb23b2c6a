/*
 * Turns the last-watch episode card layout into a holder whose final fields point at the card's
 * shadowed root and seven child views. inflate builds the view tree and hands it to bind. bind
 * resolves the children in a fixed order and stops at the first gap, throwing with that ID's
 * resource name. Callers can then fill in text and images through the fields without repeating
 * lookups.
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

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;
import unnamed.LayoutIds;

public final class MyLectureDetailLastWatchEpisodeCardBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * Typed as plain View, so only View methods are available here; bind does no cast for it, and
     * any view type with this ID is accepted.
     */
    @NonNull
    public final View titleBackground;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final TextView toEpisode;

    @NonNull
    public final TextView unfinishedExerciseCount;

    @NonNull
    public final TextView watchProgress;

    /**
     * Keeps the resolved views as given, with no checks, so a direct caller must pass children of
     * rootView in the same order as the parameters.
     */
    public MyLectureDetailLastWatchEpisodeCardBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull ImageView icon, @NonNull TextView title, @NonNull View titleBackground,
            @NonNull ConstraintLayout titleContainer, @NonNull TextView toEpisode,
            @NonNull TextView unfinishedExerciseCount, @NonNull TextView watchProgress) {
        this.rootLayout = rootView;
        this.icon = icon;
        this.title = title;
        this.titleBackground = titleBackground;
        this.titleContainer = titleContainer;
        this.toEpisode = toEpisode;
        this.unfinishedExerciseCount = unfinishedExerciseCount;
        this.watchProgress = watchProgress;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container.
     */
    @NonNull
    public static MyLectureDetailLastWatchEpisodeCardBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailLastWatchEpisodeCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the returned view is the card root; parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(LayoutIds.my_lecture_detail_last_watch_episode_card, parent, false);
        // parent must be non-null here, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailLastWatchEpisodeCardBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; e.g. if icon and title are found but
        // title_background is not, the break leaves id at ViewIds.title_background for the message
        // below.
        int id;
        missingId: {
            id = ViewIds.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.title_background;
            // Uses no cast, matching the plain View field, so this step can fail only by returning
            // null.
            View titleBackground = ViewBindings.findChildViewById(rootView, id);
            if (titleBackground == null) {
                break missingId;
            }

            id = ViewIds.title_container;
            ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = ViewIds.to_episode;
            TextView toEpisode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toEpisode == null) {
                break missingId;
            }

            id = ViewIds.unfinished_exercise_count;
            TextView unfinishedExerciseCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unfinishedExerciseCount == null) {
                break missingId;
            }

            id = ViewIds.watch_progress;
            TextView watchProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (watchProgress == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // ShadowConstraintLayout.
            return new MyLectureDetailLastWatchEpisodeCardBinding(
                    (ShadowConstraintLayout) rootView, icon, title, titleBackground,
                    titleContainer, toEpisode, unfinishedExerciseCount, watchProgress);
        }
        // getResourceName turns the integer ID into its full resource name for the message, and
        // throws Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
