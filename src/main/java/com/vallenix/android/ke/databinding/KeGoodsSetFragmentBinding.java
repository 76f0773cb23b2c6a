/*
 * Binds a list screen layout with a ConstraintLayout root holding a PullDownRefreshLayout and a
 * RecyclerView. The inflate overloads create the tree from its layout id and defer to bind. bind
 * finds both children by id and either returns a fully set binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class KeGoodsSetFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PullDownRefreshLayout pullDownRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public KeGoodsSetFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull PullDownRefreshLayout pullDownRefreshLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.pullDownRefreshLayout = pullDownRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeGoodsSetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeGoodsSetFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params. The view is added to parent
        // in the next step when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(LayoutIds.ke_goods_set_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeGoodsSetFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error naming its id.
        int id;
        missingId: {
            // Lookup order decides the message: if both children are missing, the error names
            // pull_down_refresh_layout, because the break happens before recycler_view is tried.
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

            // The root is cast to ConstraintLayout; a different root type throws
            // ClassCastException.
            return new KeGoodsSetFragmentBinding((ConstraintLayout) rootView,
                    pullDownRefreshLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
