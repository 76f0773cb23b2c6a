/*
 * Holds the views of the paging2_footer_empty layout. bind finds the hint text by its id within
 * the given root and pairs it with the root, cast to LinearLayout.
 */
package com.vallenix.android.paging.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds4;

/** The views of paging2_footer_empty: the hint that a list has nothing to show. */
public final class Paging2FooterEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView hintText;

    private Paging2FooterEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Paging2FooterEmptyBinding bind(@NonNull View rootView) {
        TextView hintText = rootView.findViewById(ViewIds4.hint_text);
        // A missing hint view fails at once and names the id's resource, rather than leaving a
        // null field.
        if (hintText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(ViewIds4.hint_text));
        }
        // The cast throws when the root is not a LinearLayout.
        return new Paging2FooterEmptyBinding((LinearLayout) rootView, hintText);
    }
}
