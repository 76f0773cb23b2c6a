/*
 * Gives typed access to the system_lecture_select_dialog_list_item layout: a ConstraintLayout root
 * with date and title TextViews. inflate creates the tree and calls bind, which resolves both text
 * views by id and throws a NullPointerException naming the first missing one. The layout field is
 * the root itself.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SystemLectureSelectDialogListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView date;

    /**
     * Same object as root, assigned from the cast rootView rather than from a lookup.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView title;

    public SystemLectureSelectDialogListItemBinding(@NonNull ConstraintLayout root, @NonNull TextView date,
            @NonNull ConstraintLayout layout, @NonNull TextView title) {
        this.root = root;
        this.date = date;
        this.layout = layout;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SystemLectureSelectDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemLectureSelectDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; the addView below attaches the view when
        // attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(LayoutIds5.system_lecture_select_dialog_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemLectureSelectDialogListItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the exception can name the missing view.
        int id;
        // date is looked up first, then the root is cast, then title is looked up, so a missing
        // date is reported even when title is missing too.
        missingId: {
            id = ViewIds6.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = ViewIds6.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new SystemLectureSelectDialogListItemBinding((ConstraintLayout) rootView, date, layout, title);
        }
        // Reached only through a break, and id then holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
