/*
 * Binds a ConstraintLayout holding an arrow image, a click area, a name label and a name
 * decoration image. inflate creates the layout and passes its root to bind. bind looks up the four
 * children in a fixed order and stops at the first missing one, throwing with that id's resource
 * name. clickArea is kept as a plain View, so any view type carrying its id is accepted.
 */
package com.vallenix.android.dalvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

/**
 * Dalvavia layout binding.
 */
public final class DalvaviaFilterBarItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final View clickArea;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView nameDecoration;

    /**
     * Arguments are assigned by position; swapping the two ImageView arguments would still compile
     * but would bind arrow and nameDecoration to each other's views.
     */
    public DalvaviaFilterBarItemBinding(@NonNull ConstraintLayout view, @NonNull ImageView imageView, @NonNull View view2, @NonNull TextView textView, @NonNull ImageView imageView2) {
        this.root = view;
        this.arrow = imageView;
        this.clickArea = view2;
        this.name = textView;
        this.nameDecoration = imageView2;
    }

    @NonNull
    public static DalvaviaFilterBarItemBinding bind(@NonNull View view) {
        // Lookups run in the order arrow, click_area, name, name_decoration, and i tracks the
        // current id. If arrow is found but click_area is not, the message names click_area and
        // the later ids are never searched.
        int i = ViewIds.arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds.click_area;
            // No cast is applied here, so this lookup fails only when the id is absent, never on
            // the view's type.
            View findChildViewById = ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                i = ViewIds.name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = ViewIds.name_decoration;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        // The root cast happens last; a root that is not a ConstraintLayout throws
                        // ClassCastException after all four lookups succeed.
                        return new DalvaviaFilterBarItemBinding((ConstraintLayout) view, imageView, findChildViewById, textView, imageView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    @NonNull
    public static DalvaviaFilterBarItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DalvaviaFilterBarItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root that bind expects; the
        // optional attach is done by hand below.
        View inflate = layoutInflater.inflate(LayoutIds.dalvavia_filter_bar_item, viewGroup, false);
        // This branch needs a non-null viewGroup; a true flag with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The return type narrows ViewBinding's View to ConstraintLayout, so callers need no cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
