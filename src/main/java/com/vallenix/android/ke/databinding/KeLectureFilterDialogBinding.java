/*
 * Builds and holds the views of the lecture filter dialog: inflate creates the tree and passes it
 * to bind, which finds nine required children by id in a fixed order and hands them, with the
 * root, to the constructor. One child is an included layout, which is not kept as a raw view but
 * passed to KeCatFilterTypeBinding.bind, and that nested binding is what this class exposes. The
 * first missing id stops the chain and throws an exception naming that resource. The root must be
 * a ConstraintLayout, because it is cast without a check.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class KeLectureFilterDialogBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    /**
     * Filled from the child with id bg, so the field name and the layout id differ; search for bg
     * when tracing it in the layout.
     */
    @NonNull public final View background;
    @NonNull public final View bottomCard;
    @NonNull public final View bottomShadow;
    @NonNull public final RecyclerView filterList;
    /**
     * A binding object rather than a view; reach the included views through its own fields, and
     * its root through getRoot.
     */
    @NonNull public final KeCatFilterTypeBinding filterTypeContainer;
    @NonNull public final TextView reset;
    @NonNull public final TextView submit;
    @NonNull public final View topShadow;
    @NonNull public final View transition;

    /**
     * Stores the references as given and checks none of them; the non-null promise of the fields
     * holds only for instances built by bind.
     */
    public KeLectureFilterDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View background,
            @NonNull View bottomCard,
            @NonNull View bottomShadow,
            @NonNull RecyclerView filterList,
            @NonNull KeCatFilterTypeBinding filterTypeContainer,
            @NonNull TextView reset,
            @NonNull TextView submit,
            @NonNull View topShadow,
            @NonNull View transition) {
        this.rootView = rootView;
        this.background = background;
        this.bottomCard = bottomCard;
        this.bottomShadow = bottomShadow;
        this.filterList = filterList;
        this.filterTypeContainer = filterTypeContainer;
        this.reset = reset;
        this.submit = submit;
        this.topShadow = topShadow;
        this.transition = transition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeLectureFilterDialogBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when control falls to the throw it names the
        // missing child; for example, if bg and bottom_card are found but bottom_shadow is not, i
        // is ViewIds6.bottom_shadow.
        int i = ViewIds6.bg;
        View background = ViewBindings.findChildViewById(view, i);
        if (background != null) {
            i = ViewIds6.bottom_card;
            View bottomCard = ViewBindings.findChildViewById(view, i);
            if (bottomCard != null) {
                i = ViewIds6.bottom_shadow;
                View bottomShadow = ViewBindings.findChildViewById(view, i);
                if (bottomShadow != null) {
                    i = ViewIds6.filter_list;
                    RecyclerView filterList = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (filterList != null) {
                        i = ViewIds6.filter_type_container;
                        // Only the presence of the included view is checked here; it is kept as a
                        // plain View until the next line wraps it.
                        View filterTypeContainerView = ViewBindings.findChildViewById(view, i);
                        if (filterTypeContainerView != null) {
                            // Runs before reset and the later ids are looked up, so if this call
                            // throws, none of the remaining lookups run and its exception reaches
                            // the caller in place of the missing-view one.
                            KeCatFilterTypeBinding filterTypeContainer = KeCatFilterTypeBinding.bind(filterTypeContainerView);
                            i = ViewIds6.reset;
                            TextView reset = (TextView) ViewBindings.findChildViewById(view, i);
                            if (reset != null) {
                                i = ViewIds6.submit;
                                TextView submit = (TextView) ViewBindings.findChildViewById(view, i);
                                if (submit != null) {
                                    i = ViewIds6.top_shadow;
                                    View topShadow = ViewBindings.findChildViewById(view, i);
                                    if (topShadow != null) {
                                        i = ViewIds6.transition;
                                        View transition = ViewBindings.findChildViewById(view, i);
                                        if (transition != null) {
                                            // Reached only when every lookup succeeded; the root
                                            // cast here fails if the layout's root is not a
                                            // ConstraintLayout.
                                            return new KeLectureFilterDialogBinding(
                                                    (ConstraintLayout) view,
                                                    background,
                                                    bottomCard,
                                                    bottomShadow,
                                                    filterList,
                                                    filterTypeContainer,
                                                    reset,
                                                    submit,
                                                    topShadow,
                                                    transition);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName throws
        // Resources.NotFoundException instead if the id cannot be resolved.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static KeLectureFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeLectureFilterDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root, which bind
        // needs; parent, if given, only supplies layout params.
        View view = inflater.inflate(LayoutIds5.ke_lecture_filter_dialog, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException; binding runs after the add.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
