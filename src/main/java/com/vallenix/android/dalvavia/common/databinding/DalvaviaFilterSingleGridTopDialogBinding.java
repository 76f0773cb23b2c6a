/*
 * Binds a ConstraintLayout holding a mask view and a RecyclerView. inflate creates the layout and
 * passes its root to bind. bind looks up mask first and recycler_view second, and throws on the
 * first missing id. As a result, any binding it returns holds both children.
 */
package com.vallenix.android.dalvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

/**
 * Dalvavia layout binding.
 */
public final class DalvaviaFilterSingleGridTopDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View mask;
    @NonNull
    public final RecyclerView recyclerView;

    public DalvaviaFilterSingleGridTopDialogBinding(@NonNull ConstraintLayout view, @NonNull View view2, @NonNull RecyclerView recyclerView) {
        this.root = view;
        this.mask = view2;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DalvaviaFilterSingleGridTopDialogBinding bind(@NonNull View view) {
        // i tracks the id being searched so the exception names the failed lookup. If mask exists
        // but recycler_view does not, the message names recycler_view; if mask is missing,
        // recycler_view is never searched.
        int i = ViewIds.mask;
        // mask is kept as a plain View with no cast, so any view type with that id satisfies the
        // check.
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = ViewIds.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                // The root cast runs after both lookups; a root that is not a ConstraintLayout
                // throws ClassCastException.
                return new DalvaviaFilterSingleGridTopDialogBinding((ConstraintLayout) view, findChildViewById, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    @NonNull
    public static DalvaviaFilterSingleGridTopDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DalvaviaFilterSingleGridTopDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately, so bind
        // always gets the inflated root.
        View inflate = layoutInflater.inflate(LayoutIds.dalvavia_filter_single_grid_top_dialog, viewGroup, false);
        // A true attachToParent with a null viewGroup throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
