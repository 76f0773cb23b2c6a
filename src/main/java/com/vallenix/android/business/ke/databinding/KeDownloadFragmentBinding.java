/*
 * Gives typed access to the views of a ConstraintLayout layout holding a shadow view, an included
 * edit/delete bar, a RecyclerView and a TextView. inflate builds the view tree and hands its root
 * to bind. bind looks up each required child by id, binds the included bar through
 * KeEditDeleteViewBinding, and fails with the name of the first missing id.
 */
package com.vallenix.android.business.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.IdRes;
import unnamed.LayoutRes2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KeDownloadFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View bottomCardShadow;

    /**
     * Holds a nested binding rather than a view, so the bar's buttons are reached through
     * editDeleteBar.
     */
    @NonNull
    public final KeEditDeleteViewBinding editDeleteBar;

    /**
     * Same object as rootLayout; bind passes the root view for both.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView spaceView;

    public KeDownloadFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomCardShadow, @NonNull KeEditDeleteViewBinding editDeleteBar,
            @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView recyclerView,
            @NonNull TextView spaceView) {
        this.rootLayout = rootView;
        this.bottomCardShadow = bottomCardShadow;
        this.editDeleteBar = editDeleteBar;
        this.rootContainer = rootContainer;
        this.recyclerView = recyclerView;
        this.spaceView = spaceView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KeDownloadFragmentBinding bind(@NonNull View rootView) {
        // id keeps the last id tried so that, after a break out of the labeled block, the
        // exception can name that resource. For example, if recycler_view is absent, the lookups
        // of bottom_card_shadow and edit_delete_bar succeed, id is left at recycler_view, and its
        // resource name goes into the message.
        int id;
        missingId: {
            id = IdRes.bottom_card_shadow;
            View bottomCardShadow = ViewBindings.findChildViewById(rootView, id);
            if (bottomCardShadow == null) {
                break missingId;
            }

            id = IdRes.edit_delete_bar;
            View editDeleteBar = ViewBindings.findChildViewById(rootView, id);
            if (editDeleteBar == null) {
                break missingId;
            }
            // The included root is bound right away. A child missing inside the bar therefore
            // throws from KeEditDeleteViewBinding.bind with its own id, before recycler_view and
            // space_view are checked.
            KeEditDeleteViewBinding binding_editDeleteBar = KeEditDeleteViewBinding.bind(editDeleteBar);

            // This cast runs before the remaining lookups, so a root of another type fails with
            // ClassCastException instead of a missing-id message.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = IdRes.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = IdRes.space_view;
            TextView spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            return new KeDownloadFragmentBinding((ConstraintLayout) rootView, bottomCardShadow,
                    binding_editDeleteBar, rootContainer, recyclerView, spaceView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KeDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes2.ke_download_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
