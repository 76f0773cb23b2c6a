/*
 * Binds a screen layout with a PullDownRefreshLayout, a RecyclerView and a plain view named
 * tabShade under a ConstraintLayout root. inflate builds the tree, and bind resolves the three
 * children in a fixed order, stopping at the first one that is missing. Callers get either a
 * binding with every field non-null or a NullPointerException naming the missing id.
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

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class KeGoodsFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PullDownRefreshLayout pullDownRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View tabShade;

    public KeGoodsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull PullDownRefreshLayout pullDownRefreshLayout,
            @NonNull RecyclerView recyclerView, @NonNull View tabShade) {
        this.rootView = rootView;
        this.pullDownRefreshLayout = pullDownRefreshLayout;
        this.recyclerView = recyclerView;
        this.tabShade = tabShade;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below rather than by the inflater, so a true flag with
        // a null parent throws at addView.
        View root = inflater.inflate(LayoutIds.ke_goods_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeGoodsFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error naming its id.
        int id;
        missingId: {
            // id is reassigned before each lookup so that after a break it names the view that
            // failed. For example, if pull_down_refresh_layout is found but the recycler view is
            // absent, id holds ViewIds.recycler_view and the message carries that resource's name.
            id = ViewIds.pull_down_refresh_layout;
            PullDownRefreshLayout pullDownRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (pullDownRefreshLayout == null) {
                break missingId;
            }

            id = ViewIds.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.tab_shade;
            View tabShade = ViewBindings.findChildViewById(rootView, id);
            if (tabShade == null) {
                break missingId;
            }

            return new KeGoodsFragmentBinding((ConstraintLayout) rootView, pullDownRefreshLayout,
                    recyclerView, tabShade);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
