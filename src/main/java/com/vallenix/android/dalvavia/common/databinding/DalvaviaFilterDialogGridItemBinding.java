/*
 * Inflates or wraps a layout whose root is itself a ShadowButton and which has no required
 * children. inflate passes the inflated view to bind, which only checks it for null and casts it,
 * so the root is the only view the binding exposes.
 */
package com.vallenix.android.dalvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;

/**
 * Dalvavia layout binding.
 */
public final class DalvaviaFilterDialogGridItemBinding implements ViewBinding {
    @NonNull
    public final ShadowButton root;

    public DalvaviaFilterDialogGridItemBinding(@NonNull ShadowButton shadowButton) {
        this.root = shadowButton;
    }

    @NonNull
    public static DalvaviaFilterDialogGridItemBinding bind(@NonNull View view) {
        // A null view throws NullPointerException("rootView"); a non-null view that is not a
        // ShadowButton throws ClassCastException from the cast.
        if (view != null) {
            return new DalvaviaFilterDialogGridItemBinding((ShadowButton) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static DalvaviaFilterDialogGridItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DalvaviaFilterDialogGridItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes inflate return the ShadowButton root itself, which the cast in
        // bind relies on.
        View inflate = layoutInflater.inflate(LayoutIds.dalvavia_filter_dialog_grid_item, viewGroup, false);
        // Attaching requires a non-null viewGroup, otherwise addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The return type narrows to ShadowButton so callers can use it without a cast.
     */
    @NonNull
    @Override
    public ShadowButton getRoot() {
        return this.root;
    }
}
