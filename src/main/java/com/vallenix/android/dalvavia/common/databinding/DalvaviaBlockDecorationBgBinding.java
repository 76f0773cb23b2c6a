/*
 * Wraps a view that was inflated elsewhere as a binding whose root is that view; unlike the other
 * bindings here it has no inflate method.
 */
package com.vallenix.android.dalvavia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Dalvavia layout binding.
 */
public final class DalvaviaBlockDecorationBgBinding implements ViewBinding {
    @NonNull
    public final View root;

    public DalvaviaBlockDecorationBgBinding(@NonNull View view) {
        this.root = view;
    }

    @NonNull
    public static DalvaviaBlockDecorationBgBinding bind(@NonNull View view) {
        // Any non-null view is accepted: there is no type cast and no child lookup, so a null view
        // is the only failure case.
        if (view != null) {
            return new DalvaviaBlockDecorationBgBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
