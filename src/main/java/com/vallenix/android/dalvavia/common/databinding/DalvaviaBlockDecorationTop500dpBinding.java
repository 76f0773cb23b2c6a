/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and which has no required child
 * views. Both inflate overloads end in bind, which only casts the root, so after inflate the
 * binding's root is the freshly inflated layout itself.
 */
package com.vallenix.android.dalvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;

/**
 * Dalvavia layout binding.
 */
public final class DalvaviaBlockDecorationTop500dpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public DalvaviaBlockDecorationTop500dpBinding(@NonNull ConstraintLayout view) {
        this.root = view;
    }

    @NonNull
    public static DalvaviaBlockDecorationTop500dpBinding bind(@NonNull View view) {
        if (view != null) {
            // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
            return new DalvaviaBlockDecorationTop500dpBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static DalvaviaBlockDecorationTop500dpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes get no parent-built layout params
        // until the view is added to a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DalvaviaBlockDecorationTop500dpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself and not the parent,
        // while a non-null parent still supplies matching layout params; attaching happens by hand
        // below.
        View inflate = layoutInflater.inflate(LayoutIds.dalvavia_block_decoration_top_500dp, viewGroup, false);
        // attachToParent true needs a non-null viewGroup; with a null parent, addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
