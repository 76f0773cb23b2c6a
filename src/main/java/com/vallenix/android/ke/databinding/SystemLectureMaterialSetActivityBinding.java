/*
 * Gives typed access to the views of the system_lecture_material_set_activity layout: a
 * ConstraintLayout root, a ShadowButton under the empty_view id, a RecyclerView and a TitleBar.
 * Both inflate overloads build the tree and pass its root to bind, which looks up each child by
 * id. bind either returns a binding whose four fields are all non-null or throws a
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

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SystemLectureMaterialSetActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShadowButton emptyView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TitleBar titleBar;

    public SystemLectureMaterialSetActivityBinding(@NonNull ConstraintLayout root, @NonNull ShadowButton emptyView,
            @NonNull RecyclerView recycleView, @NonNull TitleBar titleBar) {
        this.root = root;
        this.emptyView = emptyView;
        this.recycleView = recycleView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SystemLectureMaterialSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets default layout params and stays detached until the caller
        // places it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemLectureMaterialSetActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root's layout params match the parent's type; attaching is
        // left to the addView below, which runs only when attachToParent is true and then needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds5.system_lecture_material_set_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemLectureMaterialSetActivityBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the exception can name the missing view.
        int id;
        // A failed lookup breaks to the throw below and skips the rest, so if both recycle_view
        // and title_bar are absent, only recycle_view is reported.
        missingId: {
            id = ViewIds6.empty_view;
            ShadowButton emptyView = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = ViewIds6.recycle_view;
            RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = ViewIds6.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a tree whose root is not a
            // ConstraintLayout.
            return new SystemLectureMaterialSetActivityBinding((ConstraintLayout) rootView, emptyView, recycleView,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
