/*
 * Binds a LinearLayout holding an icon, a title and a subtitle. inflate creates the layout and
 * hands its root to bind. bind looks up each required child by id and throws on the first one it
 * cannot find, naming that id. As a result, a returned binding always has all three child fields
 * set.
 */
package com.vallenix.android.dalvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

/**
 * Dalvavia layout binding.
 */
public final class DalvaviaEmptyContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final TextView emptySubTitle;
    @NonNull
    public final TextView emptyTitle;

    /**
     * Stores the views as given without checking them; bind is the path that performs the lookups
     * and checks.
     */
    public DalvaviaEmptyContentBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.emptyIcon = imageView;
        this.emptySubTitle = textView;
        this.emptyTitle = textView2;
    }

    @NonNull
    public static DalvaviaEmptyContentBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so the exception below names the lookup
        // that failed. For example, if empty_icon and empty_sub_title are found but empty_title is
        // not, the message names empty_title.
        int i = ViewIds.empty_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds.empty_sub_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = ViewIds.empty_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The root is cast only after all children are found, so a root that is not a
                    // LinearLayout throws ClassCastException even when every child exists.
                    return new DalvaviaEmptyContentBinding((LinearLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    @NonNull
    public static DalvaviaEmptyContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DalvaviaEmptyContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done separately, so bind always
        // receives the inflated root rather than the parent.
        View inflate = layoutInflater.inflate(LayoutIds.dalvavia_empty_content, viewGroup, false);
        // A true attachToParent with a null viewGroup throws NullPointerException here.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
