/*
 * Wraps a filter-line layout, a LinearLayout root holding three TextViews, in an object whose
 * fields give direct access to those children. Either inflate builds the view tree from
 * LayoutIds5.menu_filter_line and hands it to bind, or a caller passes an existing view to bind.
 * bind resolves each child by id and creates the binding only when all three are present.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class MenuFilterLineBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Filled by bind from ViewIds6.menu_filter_line_1 to _3, so a binding built through bind never
     * holds null in these fields.
     */
    @NonNull public final TextView line1;
    @NonNull public final TextView line2;
    @NonNull public final TextView line3;

    public MenuFilterLineBinding(
            @NonNull LinearLayout root,
            @NonNull TextView line1,
            @NonNull TextView line2,
            @NonNull TextView line3) {
        this.root = root;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MenuFilterLineBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = ViewIds6.menu_filter_line_1;
            TextView line1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = ViewIds6.menu_filter_line_2;
            TextView line2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = ViewIds6.menu_filter_line_3;
            TextView line3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            // The root itself is cast, so a root view that is not a LinearLayout fails here with a
            // ClassCastException.
            return new MenuFilterLineBinding((LinearLayout) rootView, line1, line2, line3);
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MenuFilterLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuFilterLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the inflater can build layout params; attaching is done separately
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutIds5.menu_filter_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
