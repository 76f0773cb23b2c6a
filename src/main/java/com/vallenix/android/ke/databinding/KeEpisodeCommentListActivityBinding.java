/*
 * Maps the views of the episode comment list screen to typed fields: a pull-to-refresh container,
 * the list, a hint text, a comment input frame and the title bar. Both inflate overloads route
 * into bind, which finds the five children in order and throws naming the first ID it cannot find.
 * The root must be a FrameLayout, and getRoot returns it as the screen's top view.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class KeEpisodeCommentListActivityBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;

    @NonNull public final FrameLayout commentInput;

    @NonNull public final TextView hint;

    @NonNull public final RecyclerView listView;

    /**
     * PtrFrameLayout comes from the in.srain.cube pull-to-refresh library, so the layout must
     * declare that class for the cast in bind to succeed.
     */
    @NonNull public final PtrFrameLayout pullRefreshContainer;

    @NonNull public final TitleBar titleBar;

    public KeEpisodeCommentListActivityBinding(@NonNull FrameLayout rootView,
                                                @NonNull FrameLayout commentInput, @NonNull TextView hint,
                                                @NonNull RecyclerView listView, @NonNull PtrFrameLayout pullRefreshContainer,
                                                @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.commentInput = commentInput;
        this.hint = hint;
        this.listView = listView;
        this.pullRefreshContainer = pullRefreshContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeEpisodeCommentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeEpisodeCommentListActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // root is never attached during inflation. When attachToParent is true it is added
        // afterwards, which needs parent to be non-null.
        View root = inflater.inflate(LayoutIds5.ke_episode_comment_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeEpisodeCommentListActivityBinding bind(@NonNull View rootView) {
        int id;
        // A null result from any lookup breaks out of this block with id still set to that
        // lookup's ID, so control skips the constructor and reaches the throw.
        missingId: {
            id = ViewIds6.comment_input;
            FrameLayout commentInput = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }

            id = ViewIds6.hint;
            TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = ViewIds6.list_view;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = ViewIds6.pull_refresh_container;
            PtrFrameLayout pullRefreshContainer = (PtrFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshContainer == null) {
                break missingId;
            }

            id = ViewIds6.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a FrameLayout; commentInput is
            // a separate FrameLayout found below it.
            return new KeEpisodeCommentListActivityBinding((FrameLayout) rootView, commentInput,
                    hint, listView, pullRefreshContainer, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
