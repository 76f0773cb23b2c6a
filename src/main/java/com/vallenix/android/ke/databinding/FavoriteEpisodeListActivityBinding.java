/*
 * Holds typed references to the views of the favorite_episode_list_activity layout, whose root is
 * a RelativeLayout. bind finds seven children by id: content container, divider, download
 * container, empty text, tab layout, title bar and view pager. It takes rootContainer as the root
 * itself, then builds the binding. The first id not found is named in a NullPointerException. Both
 * inflate overloads inflate the layout and end in bind, so fields are set only after every lookup
 * succeeds.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class FavoriteEpisodeListActivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout contentContainer;

    /**
     * Typed as a plain View, so bind does no cast on it and a view of any type with the divider id
     * is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout downloadContainer;

    @NonNull
    public final TextView empty;

    /**
     * The same object as rootView, held under a second name.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    public FavoriteEpisodeListActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout contentContainer, @NonNull View divider,
            @NonNull FrameLayout downloadContainer, @NonNull TextView empty,
            @NonNull RelativeLayout rootContainer, @NonNull TabLayout tabLayout,
            @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.downloadContainer = downloadContainer;
        this.empty = empty;
        this.rootContainer = rootContainer;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FavoriteEpisodeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoriteEpisodeListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent, if given, only supplies layout params. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds5.favorite_episode_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoriteEpisodeListActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in field order, so with both empty and view_pager missing, the message names
        // empty.
        missingId: {
            id = ViewIds6.content_container;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = ViewIds6.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds6.download_container;
            FrameLayout downloadContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (downloadContainer == null) {
                break missingId;
            }

            id = ViewIds6.empty;
            TextView empty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            // No lookup: the root cannot be missing, so id keeps empty's value until tab_layout is
            // assigned. The cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = ViewIds6.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds6.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds6.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FavoriteEpisodeListActivityBinding((RelativeLayout) rootView,
                    contentContainer, divider, downloadContainer, empty, rootContainer, tabLayout,
                    titleBar, viewPager);
        }
        // Reached only by a break; the failed numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
