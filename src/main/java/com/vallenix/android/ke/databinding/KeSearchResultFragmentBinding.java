/*
 * Binds the search result fragment layout from LayoutIds5.ke_search_result_fragment to typed
 * fields. inflate builds the tree and hands the root to bind. bind finds five children under the
 * root in this order: the filter container, the pull-down refresh layout, the recycler view, and
 * two plain views. The filter container is wrapped in its own KeCatFilterTypeBinding before the
 * rest are checked. The binding is built only if all five are present; otherwise bind throws with
 * the resource name of the first one missing.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class KeSearchResultFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds the nested binding for the filter type child, so its inner views are reached through
     * this object rather than through the raw container view.
     */
    @NonNull
    public final KeCatFilterTypeBinding filterTypeContainer;
    /**
     * bind casts the found view to this type, so the view under pull_down_refresh_layout must be a
     * PullDownRefreshLayout or bind throws ClassCastException.
     */
    @NonNull
    public final PullDownRefreshLayout pullDownRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View tabDivider;
    @NonNull
    public final View tabShade;

    public KeSearchResultFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull KeCatFilterTypeBinding filterTypeContainer,
                                          @NonNull PullDownRefreshLayout pullDownRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull View tabDivider,
                                          @NonNull View tabShade) {
        this.rootView = rootView;
        this.filterTypeContainer = filterTypeContainer;
        this.pullDownRefreshLayout = pullDownRefreshLayout;
        this.recyclerView = recyclerView;
        this.tabDivider = tabDivider;
        this.tabShade = tabShade;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new root, which bind needs. Attaching,
        // if asked for, is done by addView afterwards and needs a non-null parent.
        View root = inflater.inflate(LayoutIds5.ke_search_result_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeSearchResultFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = ViewIds6.filter_type_container;
            View filterTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterTypeContainer != null) {
                // The nested binding is created as soon as its container is found, before the
                // remaining four lookups run.
                KeCatFilterTypeBinding binding_filterTypeContainer = KeCatFilterTypeBinding.bind(filterTypeContainer);
                id = ViewIds6.pull_down_refresh_layout;
                PullDownRefreshLayout pullDownRefreshLayout = (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                if (pullDownRefreshLayout != null) {
                    id = ViewIds6.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = ViewIds6.tab_divider;
                        View tabDivider = ViewBindings.findChildViewById(rootView, id);
                        if (tabDivider != null) {
                            id = ViewIds6.tab_shade;
                            View tabShade = ViewBindings.findChildViewById(rootView, id);
                            if (tabShade != null) {
                                return new KeSearchResultFragmentBinding((ConstraintLayout) rootView, binding_filterTypeContainer, pullDownRefreshLayout,
                                        recyclerView, tabDivider, tabShade);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // id is the last one assigned before the failed lookup. If only tab_shade is absent, the
        // four earlier checks pass, id equals ViewIds6.tab_shade, and the message names that
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
