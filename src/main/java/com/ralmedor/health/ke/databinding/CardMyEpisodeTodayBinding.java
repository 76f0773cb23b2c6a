/*
 * Gives typed access to an inflated card layout: its ShadowConstraintLayout root and eight
 * required child views, held in final fields set once by the constructor. Each inflate overload
 * inflates the layout and passes the result to bind. bind looks up the children by id in a fixed
 * order and builds the binding only when every lookup succeeds. When a view cannot be found, bind
 * throws a NullPointerException that carries the resource name of the first one missing, so a
 * layout change that drops a view fails at bind time rather than later at use.
 */
package com.ralmedor.health.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.ViewIds3;
import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardMyEpisodeTodayBinding implements ViewBinding {

    @NonNull
    public final ImageView emptyEpisodesContainer;

    /** 课程列表 */
    @NonNull
    public final RecyclerView episodeList;

    /** 时段 Tab 容器 */
    @NonNull
    public final RecyclerView tabContainer;

    @NonNull
    public final TextView titleAll;

    @NonNull
    public final ImageView titleArrow;

    /**
     * Typed as plain View, and bind stores whatever view carries this id without a cast, so the
     * layout may change this widget's type with no change here; titleDivider below works the same
     * way.
     */
    @NonNull
    public final View titleContainer;

    @NonNull
    public final View titleDivider;

    @NonNull
    public final ImageView titleIcon;

    /**
     * bind casts the root to ShadowConstraintLayout, so a layout whose top element is another type
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final ShadowConstraintLayout root;


    /**
     * Stores the views exactly as given and does no null checks of its own, so building a binding
     * directly skips the missing-view check that bind performs.
     */
    public CardMyEpisodeTodayBinding(@NonNull ShadowConstraintLayout root,
                                     @NonNull ImageView emptyEpisodesContainer, @NonNull RecyclerView episodeList,
                                     @NonNull RecyclerView tabContainer, @NonNull TextView titleAll,
                                     @NonNull ImageView titleArrow, @NonNull View titleContainer,
                                     @NonNull View titleDivider, @NonNull ImageView titleIcon) {
        this.root = root;
        this.emptyEpisodesContainer = emptyEpisodesContainer;
        this.episodeList = episodeList;
        this.tabContainer = tabContainer;
        this.titleAll = titleAll;
        this.titleArrow = titleArrow;
        this.titleContainer = titleContainer;
        this.titleDivider = titleDivider;
        this.titleIcon = titleIcon;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }


    @NonNull
    public static CardMyEpisodeTodayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to create layout params from, so the
        // root's own layout attributes are not turned into params; use the three-argument form
        // when the parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardMyEpisodeTodayBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is wanted: with true the inflater returns the
        // parent instead of the layout root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(LayoutIds.card_my_episode_today, parent, false);
        // attachToParent true requires a non-null parent; with null, the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardMyEpisodeTodayBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when the labeled block is left it holds the id of the
        // first view not found; the order of the checks below decides which view is reported when
        // several are missing.
        int id;
        missingId:
        {
            // Each cast assumes the widget type declared in the layout; a view with the right id
            // but another type throws ClassCastException instead of the missing-view error.
            id = ViewIds3.empty_episodes_container;
            ImageView emptyEpisodesContainer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyEpisodesContainer != null) {
                id = ViewIds3.episode_list;
                RecyclerView episodeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (episodeList != null) {
                    id = ViewIds3.tab_container;
                    RecyclerView tabContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (tabContainer != null) {
                        id = ViewIds3.title_all;
                        TextView titleAll = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleAll != null) {
                            id = ViewIds3.title_arrow;
                            ImageView titleArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (titleArrow != null) {
                                id = ViewIds3.title_container;
                                View titleContainer = ViewBindings.findChildViewById(rootView, id);
                                if (titleContainer != null) {
                                    id = ViewIds3.title_divider;
                                    View titleDivider = ViewBindings.findChildViewById(rootView, id);
                                    if (titleDivider != null) {
                                        id = ViewIds3.title_icon;
                                        ImageView titleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (titleIcon != null) {
                                            return new CardMyEpisodeTodayBinding((ShadowConstraintLayout) rootView, emptyEpisodesContainer, episodeList, tabContainer, titleAll, titleArrow, titleContainer, titleDivider, titleIcon);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if empty_episodes_container is found but episode_list is absent, id still holds
        // ViewIds3.episode_list, and the message ends with that id's resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }}
