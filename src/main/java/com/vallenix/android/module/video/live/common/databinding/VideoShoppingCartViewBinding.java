/*
 * Binds the shopping-cart panel layout: a ConstraintLayout root holding a background container, a
 * close icon, a RecyclerView and a title. The inflate overloads create the layout and pass its
 * root to bind, which finds each child by id and builds the binding only when all four are
 * present. Otherwise bind throws a NullPointerException carrying the resource name of the first
 * absent id.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.VideoIds;
import unnamed.VideoLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoShoppingCartViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout backgroundContainer;
    @NonNull
    public final ImageView close;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The root itself under a second name; bind fills it by casting rootView, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout rootAlias;
    @NonNull
    public final TextView title;

    public VideoShoppingCartViewBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout backgroundContainer,
                                         @NonNull ImageView close, @NonNull RecyclerView recyclerView,
                                         @NonNull ConstraintLayout rootAlias, @NonNull TextView title) {
        this.rootView = rootView;
        this.backgroundContainer = backgroundContainer;
        this.close = close;
        this.recyclerView = recyclerView;
        this.rootAlias = rootAlias;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoShoppingCartViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the view is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoShoppingCartViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root rather than parent, letting bind
        // see the layout root; a true attachToParent then adds it by hand and needs a non-null
        // parent.
        View root = inflater.inflate(VideoLayouts.video_shopping_cart_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoShoppingCartViewBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id for the error below.
        int id;
        missingId: {
            // This order fixes which id is reported when several are missing: background_container
            // is checked first and title last.
            id = VideoIds.background_container;
            ConstraintLayout backgroundContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (backgroundContainer == null) {
                break missingId;
            }

            id = VideoIds.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = VideoIds.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Cast without lookup, so it never breaks out of the block; a root of another type
            // throws a ClassCastException.
            ConstraintLayout rootAlias = (ConstraintLayout) rootView;

            id = VideoIds.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new VideoShoppingCartViewBinding((ConstraintLayout) rootView, backgroundContainer, close,
                    recyclerView, rootAlias, title);
        }
        // id is the one whose lookup just failed; getResourceName gives its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
