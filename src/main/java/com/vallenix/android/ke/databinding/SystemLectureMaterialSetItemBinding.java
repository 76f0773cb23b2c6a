/*
 * Gives typed access to the system_lecture_material_set_item layout: a ShadowConstraintLayout root
 * holding an icon, a nested RecyclerView and a title. The inflate overloads create the tree and
 * call bind, which looks up each child by id and throws a NullPointerException naming the first
 * missing one. Otherwise bind builds the binding, and its layout field holds the root object
 * itself rather than a separate child.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SystemLectureMaterialSetItemBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * Same object as root; bind sets it by casting rootView, not by an id lookup, so it can never
     * be reported as missing.
     */
    @NonNull
    public final ShadowConstraintLayout layout;

    @NonNull
    public final TextView title;

    public SystemLectureMaterialSetItemBinding(@NonNull ShadowConstraintLayout root, @NonNull ImageView icon,
            @NonNull RecyclerView recycleView, @NonNull ShadowConstraintLayout layout, @NonNull TextView title) {
        this.root = root;
        this.icon = icon;
        this.recycleView = recycleView;
        this.layout = layout;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SystemLectureMaterialSetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemLectureMaterialSetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes only the layout params here; the view is attached by addView below, and
        // only when attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(LayoutIds5.system_lecture_material_set_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemLectureMaterialSetItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the exception can name the missing view.
        int id;
        // Lookups run in the order icon, recycle_view, title, and the first null leaves this
        // block.
        missingId: {
            id = ViewIds6.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds6.recycle_view;
            RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            // This step does no search, but a root that is not a ShadowConstraintLayout fails here
            // with ClassCastException before title is ever checked.
            ShadowConstraintLayout layout = (ShadowConstraintLayout) rootView;

            id = ViewIds6.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new SystemLectureMaterialSetItemBinding((ShadowConstraintLayout) rootView, icon, recycleView, layout,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
