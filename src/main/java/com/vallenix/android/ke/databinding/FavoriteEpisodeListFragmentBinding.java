/*
 * Holds typed references to the views of the favorite_episode_list_fragment layout: a shadow view,
 * a bottom edit bar, a ConstraintLayout Group and a RecyclerView. bind looks these up by id in
 * that order and wraps the bottom_edit_bar view in a KeEditDeleteViewBinding from another package.
 * It throws a NullPointerException naming the first id not found. The inflate overloads inflate
 * the layout and hand its root to bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.vallenix.android.business.ke.databinding.KeEditDeleteViewBinding;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class FavoriteEpisodeListFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bottomCardShadow;

    /**
     * A nested binding: the view found under bottom_edit_bar is its root, and that view's children
     * are reached through it.
     */
    @NonNull
    public final KeEditDeleteViewBinding bottomEditBar;

    /**
     * A ConstraintLayout Group refers to other views by id rather than holding children; this
     * binding only stores it.
     */
    @NonNull
    public final Group bottomViewGroup;

    @NonNull
    public final RecyclerView recyclerView;

    public FavoriteEpisodeListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomCardShadow, @NonNull KeEditDeleteViewBinding bottomEditBar,
            @NonNull Group bottomViewGroup, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bottomCardShadow = bottomCardShadow;
        this.bottomEditBar = bottomEditBar;
        this.bottomViewGroup = bottomViewGroup;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FavoriteEpisodeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoriteEpisodeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A true attachToParent needs a non-null parent, because
        // addView is called on it.
        View root = inflater.inflate(LayoutIds5.favorite_episode_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoriteEpisodeListFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // bottom_card_shadow is checked first, so if it and recycler_view are both missing, the
        // message names bottom_card_shadow.
        missingId: {
            id = ViewIds6.bottom_card_shadow;
            View bottomCardShadow = ViewBindings.findChildViewById(rootView, id);
            if (bottomCardShadow == null) {
                break missingId;
            }

            id = ViewIds6.bottom_edit_bar;
            View bottomEditBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomEditBar == null) {
                break missingId;
            }
            // Called only after the null check, so the nested bind never receives a missing view.
            KeEditDeleteViewBinding binding_bottomEditBar = KeEditDeleteViewBinding.bind(bottomEditBar);

            id = ViewIds6.bottom_view_group;
            Group bottomViewGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (bottomViewGroup == null) {
                break missingId;
            }

            id = ViewIds6.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FavoriteEpisodeListFragmentBinding((ConstraintLayout) rootView,
                    bottomCardShadow, binding_bottomEditBar, bottomViewGroup, recyclerView);
        }
        // Reached only through a break; id holds the value assigned just before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
