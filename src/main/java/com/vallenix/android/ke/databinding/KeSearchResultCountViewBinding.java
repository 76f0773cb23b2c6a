/*
 * Binds the result count layout, whose root is itself a TextView with no children. inflate builds
 * the tree from LayoutIds5.ke_search_result_count_view and passes it to bind, which stores that
 * one view as both rootView and count.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds5;

public final class KeSearchResultCountViewBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView count;

    public KeSearchResultCountViewBinding(@NonNull TextView rootView, @NonNull TextView count) {
        this.rootView = rootView;
        this.count = count;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static KeSearchResultCountViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeSearchResultCountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds5.ke_search_result_count_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeSearchResultCountViewBinding bind(@NonNull View rootView) {
        // An explicit null check is needed because casting null to TextView succeeds silently;
        // without it, a binding with null fields could be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // count is the root itself, not a child lookup, so this binding has no id check and no
        // missing-view error.
        TextView count = (TextView) rootView;

        return new KeSearchResultCountViewBinding((TextView) rootView, count);
    }
}
