/*
 * Wraps a detail screen whose ConstraintLayout root holds download and filter icons, a
 * download-selection container, a nested latest-episode bubble, a custom recycler view and sticky
 * header, a tag filter view, a TitleBar and a scan icon. bind resolves nine children by id, wraps
 * the bubble in its own MyLectureDetailLatestEpisodeBubbleBinding, and creates the binding only if
 * all nine are found. inflate creates the tree from LayoutIds5.my_lecture_detail_activity and
 * passes it to bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.my.detail.MyLectureDetailRecyclerView;
import com.vallenix.android.ke.my.detail.MyLectureDetailStickyHeader;
import com.vallenix.android.ke.my.detail.filter.TagFilterView;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class MyLectureDetailActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Here the view with ViewIds6.download is cast to ImageView, while
     * MenuSelectDownloadResolutionBinding casts the same id constant to Button. The cast type
     * depends on which layout is being bound.
     */
    @NonNull public final ImageView download;
    @NonNull public final FrameLayout downloadSelectContainer;
    @NonNull public final ImageView filter;
    /**
     * A nested binding built from the child under ViewIds6.latest_episode_bubble; the bubble's own
     * views are reached through this object.
     */
    @NonNull public final MyLectureDetailLatestEpisodeBubbleBinding latestEpisodeBubble;
    /**
     * Custom view types are cast directly, so each of these ids must map to exactly that class in
     * the layout, or bind throws ClassCastException.
     */
    @NonNull public final MyLectureDetailRecyclerView recyclerView;
    @NonNull public final MyLectureDetailStickyHeader stickyHeader;
    @NonNull public final TagFilterView tagFilterView;
    @NonNull public final TitleBar titleBar;
    @NonNull public final ImageView viewScan;

    public MyLectureDetailActivityBinding(
            @NonNull ConstraintLayout root, @NonNull ImageView download, @NonNull FrameLayout downloadSelectContainer, @NonNull ImageView filter, @NonNull MyLectureDetailLatestEpisodeBubbleBinding latestEpisodeBubble, @NonNull MyLectureDetailRecyclerView recyclerView, @NonNull MyLectureDetailStickyHeader stickyHeader, @NonNull TagFilterView tagFilterView, @NonNull TitleBar titleBar, @NonNull ImageView viewScan) {
        this.root = root;
        this.download = download;
        this.downloadSelectContainer = downloadSelectContainer;
        this.filter = filter;
        this.latestEpisodeBubble = latestEpisodeBubble;
        this.recyclerView = recyclerView;
        this.stickyHeader = stickyHeader;
        this.tagFilterView = tagFilterView;
        this.titleBar = titleBar;
        this.viewScan = viewScan;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyLectureDetailActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Lookups follow the field order, and on a null result id holds the id that failed. If
        // everything through tag_filter_view resolves but title_bar does not, the message names
        // title_bar.
        missingId: {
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

            id = ViewIds6.filter;
            ImageView filter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            id = ViewIds6.latest_episode_bubble;
            // Kept as a plain View because only the nested binding built from it is stored.
            View latestEpisodeBubble = ViewBindings.findChildViewById(rootView, id);
            if (latestEpisodeBubble == null) {
                break missingId;
            }
            // The nested bind runs partway through the sequence, so a failure inside it stops this
            // method before recycler_view and the later ids are checked.
            MyLectureDetailLatestEpisodeBubbleBinding binding_latestEpisodeBubble = MyLectureDetailLatestEpisodeBubbleBinding.bind(latestEpisodeBubble);

            id = ViewIds6.recycler_view;
            MyLectureDetailRecyclerView recyclerView = (MyLectureDetailRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds6.sticky_header;
            MyLectureDetailStickyHeader stickyHeader = (MyLectureDetailStickyHeader) ViewBindings.findChildViewById(rootView, id);
            if (stickyHeader == null) {
                break missingId;
            }

            id = ViewIds6.tag_filter_view;
            TagFilterView tagFilterView = (TagFilterView) ViewBindings.findChildViewById(rootView, id);
            if (tagFilterView == null) {
                break missingId;
            }

            id = ViewIds6.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds6.viewScan;
            ImageView viewScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewScan == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, and only here, after all nine lookups succeed,
            // is the binding created.
            return new MyLectureDetailActivityBinding((ConstraintLayout) rootView, download, downloadSelectContainer, filter, binding_latestEpisodeBubble, recyclerView, stickyHeader, tagFilterView, titleBar, viewScan);
        }
        // Reached only by a break from the block above, with id naming the first child not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyLectureDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params, attaches through addView when asked, then
        // binds. Because addView runs before bind, a failed bind leaves the view already in
        // parent.
        View root = inflater.inflate(LayoutIds5.my_lecture_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
