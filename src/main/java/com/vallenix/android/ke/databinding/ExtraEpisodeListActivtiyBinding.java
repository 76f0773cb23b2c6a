/*
 * Holds typed references to the views of the extra_episode_list_activtiy layout, so callers reach
 * them without repeated id lookups. Either inflate overload inflates that layout and hands the
 * root to bind. bind finds ten child views by id, wraps the latest_episode_bubble view in its own
 * MyLectureDetailLatestEpisodeBubbleBinding, and passes everything to the constructor. The object
 * only stores final references and does no work after construction. If any view is not found, bind
 * throws before an object exists, so a returned binding has every field filled.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.my.detail.filter.TagFilterView;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class ExtraEpisodeListActivtiyBinding implements ViewBinding {
    /**
     * The same view object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView download;

    @NonNull
    public final FrameLayout downloadSelectContainer;

    @NonNull
    public final TextView episodeCount;

    @NonNull
    public final ImageView filter;

    /**
     * A nested binding rather than a view: its root is the view found under latest_episode_bubble,
     * and that view's own children are reached through it.
     */
    @NonNull
    public final MyLectureDetailLatestEpisodeBubbleBinding latestEpisodeBubble;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TagFilterView tagFilterView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleBar;

    /**
     * Only stores the references and checks nothing, so a caller building it directly instead of
     * through bind must supply every view itself.
     */
    public ExtraEpisodeListActivtiyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull ImageView download,
            @NonNull FrameLayout downloadSelectContainer, @NonNull TextView episodeCount,
            @NonNull ImageView filter, @NonNull MyLectureDetailLatestEpisodeBubbleBinding latestEpisodeBubble,
            @NonNull RecyclerView recyclerView, @NonNull TagFilterView tagFilterView,
            @NonNull TextView title, @NonNull ConstraintLayout titleBar) {
        this.rootView = rootView;
        this.back = back;
        this.download = download;
        this.downloadSelectContainer = downloadSelectContainer;
        this.episodeCount = episodeCount;
        this.filter = filter;
        this.latestEpisodeBubble = latestEpisodeBubble;
        this.recyclerView = recyclerView;
        this.tagFilterView = tagFilterView;
        this.title = title;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExtraEpisodeListActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtraEpisodeListActivtiyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent, when given, only lets it build
        // layout params for the root, and attaching happens below through addView.
        View root = inflater.inflate(LayoutIds5.extra_episode_list_activtiy, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one not found, so the
     * order decides which id the error names. For example, if both download and title are missing,
     * the message names download.
     */
    @NonNull
    public static ExtraEpisodeListActivtiyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step assigns id before its lookup, so after a break id still holds the id whose
        // view was not found.
        missingId: {
            id = ViewIds6.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = ViewIds6.download;
            ImageView download = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = ViewIds6.download_select_container;
            FrameLayout downloadSelectContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (downloadSelectContainer == null) {
                break missingId;
            }

            id = ViewIds6.episode_count;
            TextView episodeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeCount == null) {
                break missingId;
            }

            id = ViewIds6.filter;
            ImageView filter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            id = ViewIds6.latest_episode_bubble;
            View latestEpisodeBubble = ViewBindings.findChildViewById(rootView, id);
            if (latestEpisodeBubble == null) {
                break missingId;
            }
            // Built only after the null check above, so the nested bind always receives an
            // existing view.
            MyLectureDetailLatestEpisodeBubbleBinding binding_latestEpisodeBubble = MyLectureDetailLatestEpisodeBubbleBinding.bind(latestEpisodeBubble);

            id = ViewIds6.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds6.tag_filter_view;
            TagFilterView tagFilterView = (TagFilterView) ViewBindings.findChildViewById(rootView, id);
            if (tagFilterView == null) {
                break missingId;
            }

            id = ViewIds6.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds6.title_bar;
            ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ExtraEpisodeListActivtiyBinding((ConstraintLayout) rootView, back, download,
                    downloadSelectContainer, episodeCount, filter, binding_latestEpisodeBubble,
                    recyclerView, tagFilterView, title, titleBar);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name, of the form package:type/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning means a binding is never handed back with some views
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
