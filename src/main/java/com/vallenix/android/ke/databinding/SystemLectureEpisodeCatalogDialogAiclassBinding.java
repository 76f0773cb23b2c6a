/*
 * Binds the views of the system_lecture_episode_catalog_dialog_aiclass layout to typed final
 * fields, so callers reach each one without repeated lookups. Callers either use an inflate
 * overload, which inflates the layout and hands its root to bind, or call bind on a root inflated
 * elsewhere. bind looks up ten child views in a fixed order and casts each to its field type. It
 * builds the binding only when all ten are present; the first absent view aborts with a
 * NullPointerException naming its resource.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.common.ui.ExpandableTextView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowRecyclerView;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SystemLectureEpisodeCatalogDialogAiclassBinding implements ViewBinding {
    /**
     * Outermost view of the layout and the value of getRoot; bind casts the view it receives to
     * ConstraintLayout, so a root of any other class fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowView bg1;

    @NonNull
    public final ShadowView bg2;

    @NonNull
    public final View bgMask;

    @NonNull
    public final ExpandableTextView body;

    @NonNull
    public final ShadowConstraintLayout catalogDesc;

    @NonNull
    public final ShadowRecyclerView catalogTree;

    /**
     * Found by id below the root like the other children, so it is a separate view from rootView
     * even though both are ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView title;

    @NonNull
    public final View topBg;

    @NonNull
    public final ImageView topIcon;

    /**
     * Stores the references as given and checks nothing; bind is the path that ensures each
     * argument is a non-null view of the declared class.
     */
    public SystemLectureEpisodeCatalogDialogAiclassBinding(@NonNull ConstraintLayout rootView, @NonNull ShadowView bg1, @NonNull ShadowView bg2, @NonNull View bgMask, @NonNull ExpandableTextView body, @NonNull ShadowConstraintLayout catalogDesc, @NonNull ShadowRecyclerView catalogTree, @NonNull ConstraintLayout container, @NonNull ImageView title, @NonNull View topBg, @NonNull ImageView topIcon) {
        this.rootView = rootView;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.bgMask = bgMask;
        this.body = body;
        this.catalogDesc = catalogDesc;
        this.catalogTree = catalogTree;
        this.container = container;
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
    public static SystemLectureEpisodeCatalogDialogAiclassBinding bind(@NonNull final View rootView) {
        // id holds the last looked-up view id so the error names the missing view
        int id = ViewIds6.bg_1;
        // findChildViewById yields null when no view under rootView carries the id, and each
        // nested check tests for that; a view that has the id but a different class makes this
        // cast throw ClassCastException instead.
        final ShadowView bg1 = (ShadowView) ViewBindings.findChildViewById(rootView, id);
        if (bg1 != null) {
            id = ViewIds6.bg_2;
            final ShadowView bg2 = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (bg2 != null) {
                id = ViewIds6.bg_mask;
                final View bgMask = ViewBindings.findChildViewById(rootView, id);
                if (bgMask != null) {
                    id = ViewIds6.body;
                    final ExpandableTextView expandableTextView = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
                    if (expandableTextView != null) {
                        id = ViewIds6.catalog_desc;
                        final ShadowConstraintLayout shadowConstraintLayout = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (shadowConstraintLayout != null) {
                            id = ViewIds6.catalog_tree;
                            final ShadowRecyclerView shadowRecyclerView = (ShadowRecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (shadowRecyclerView != null) {
                                id = ViewIds6.container;
                                final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (constraintLayout != null) {
                                    id = ViewIds6.title;
                                    final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imageView != null) {
                                        id = ViewIds6.top_bg;
                                        final View topBg = ViewBindings.findChildViewById(rootView, id);
                                        if (topBg != null) {
                                            id = ViewIds6.top_icon;
                                            final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (imageView2 != null) {
                                                // Reached only after all ten lookups succeeded; the
                                                // root cast happens here, so a wrongly typed root is
                                                // detected only once every child has been found.
                                                return new SystemLectureEpisodeCatalogDialogAiclassBinding((ConstraintLayout)rootView, bg1, bg2, bgMask, expandableTextView, shadowConstraintLayout, shadowRecyclerView, constraintLayout, imageView, topBg, imageView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. The cascade stops at the first absence, so if bg_2 and
        // body were both missing, id still holds ViewIds6.bg_2 and only that resource name is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SystemLectureEpisodeCatalogDialogAiclassBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's own
        // layout attributes are not applied and the view is left detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SystemLectureEpisodeCatalogDialogAiclassBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets the inflater create layout params for the
        // root from the parent without adding it, and makes inflate return the layout's own root
        // rather than the parent, which is what bind expects.
        final View inflate = layoutInflater.inflate(LayoutIds5.system_lecture_episode_catalog_dialog_aiclass, viewGroup, false);
        // Attaching is done by hand here, so on this path viewGroup must be non-null because
        // addView is called on it directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
