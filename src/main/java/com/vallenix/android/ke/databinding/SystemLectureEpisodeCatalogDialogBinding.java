/*
 * Binds the views of the system_lecture_episode_catalog_dialog layout to typed final fields. An
 * inflate overload inflates the layout and passes its root to bind, or bind is called on an
 * already inflated root. bind finds eight children by id in a fixed order, casts each, and reuses
 * the cast root for both rootView and rootLayout. Any absent child ends the chain with a
 * NullPointerException naming that id.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.common.ui.ExpandableTextView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SystemLectureEpisodeCatalogDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ExpandableTextView body;

    @NonNull
    public final ConstraintLayout catalogDesc;

    @NonNull
    public final RecyclerView catalogTree;

    @NonNull
    public final ImageView close;

    /**
     * The same object as rootView, since bind passes the cast root for both; it is never looked up
     * by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShadowConstraintLayout content;

    @NonNull
    public final ImageView title;

    @NonNull
    public final View topBg;

    @NonNull
    public final ImageView topIcon;

    public SystemLectureEpisodeCatalogDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ExpandableTextView body, @NonNull ConstraintLayout catalogDesc, @NonNull RecyclerView catalogTree, @NonNull ImageView close, @NonNull ConstraintLayout rootLayout, @NonNull ShadowConstraintLayout content, @NonNull ImageView title, @NonNull View topBg, @NonNull ImageView topIcon) {
        this.rootView = rootView;
        this.body = body;
        this.catalogDesc = catalogDesc;
        this.catalogTree = catalogTree;
        this.close = close;
        this.rootLayout = rootLayout;
        this.content = content;
        this.title = title;
        this.topBg = topBg;
        this.topIcon = topIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SystemLectureEpisodeCatalogDialogBinding bind(@NonNull final View rootView) {
        // id holds the last looked-up view id so the error names the missing view
        int id = ViewIds6.body;
        // Each lookup returns null when no view under rootView has the id, which the nested check
        // tests; a view with the id but another class makes the cast throw ClassCastException.
        final ExpandableTextView expandableTextView = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
        if (expandableTextView != null) {
            id = ViewIds6.catalog_desc;
            final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout != null) {
                id = ViewIds6.catalog_tree;
                final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = ViewIds6.close;
                    final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        // The root is cast only once close has been found, so a root that is not a
                        // ConstraintLayout surfaces as ClassCastException only when the first four
                        // children exist.
                        final ConstraintLayout constraintLayout2 = (ConstraintLayout)rootView;
                        id = ViewIds6.content;
                        final ShadowConstraintLayout shadowConstraintLayout = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (shadowConstraintLayout != null) {
                            id = ViewIds6.title;
                            final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView2 != null) {
                                id = ViewIds6.top_bg;
                                final View topBg = ViewBindings.findChildViewById(rootView, id);
                                if (topBg != null) {
                                    id = ViewIds6.top_icon;
                                    final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imageView3 != null) {
                                        // Arguments follow the constructor's order:
                                        // constraintLayout2 appears twice, filling rootView and
                                        // rootLayout.
                                        return new SystemLectureEpisodeCatalogDialogBinding(constraintLayout2, expandableTextView, constraintLayout, recyclerView, imageView, constraintLayout2, shadowConstraintLayout, imageView2, topBg, imageView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view is named: if catalog_tree and title were both absent, the
        // chain stops at catalog_tree and id still holds that value.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SystemLectureEpisodeCatalogDialogBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // With no parent, the root's layout attributes produce no layout params and the returned
        // view is unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SystemLectureEpisodeCatalogDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflating against viewGroup without attaching gives the root layout params from the
        // parent and returns the layout root itself, not the parent; with a null viewGroup the
        // root's layout attributes go unused.
        final View inflate = layoutInflater.inflate(LayoutIds5.system_lecture_episode_catalog_dialog, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, as addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
