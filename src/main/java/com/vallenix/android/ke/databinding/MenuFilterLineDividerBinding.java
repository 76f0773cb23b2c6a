/*
 * Wraps a divider layout whose root is a LinearLayout and whose child views are not referenced, so
 * binding only checks the root and casts it. inflate builds the tree from
 * LayoutIds5.menu_filter_line_divider and passes it to bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;

public final class MenuFilterLineDividerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public MenuFilterLineDividerBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MenuFilterLineDividerBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit check is the only null guard. A root that is
        // not a LinearLayout fails in the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MenuFilterLineDividerBinding((LinearLayout) rootView);
    }

    @NonNull
    public static MenuFilterLineDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuFilterLineDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but never lets the inflater attach. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds5.menu_filter_line_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
