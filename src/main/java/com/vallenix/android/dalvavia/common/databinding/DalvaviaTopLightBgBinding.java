/*
 * Inflates or wraps a layout whose root is a ShadowView and which has no required children.
 * inflate hands the inflated root to bind, which only casts it, so the root is the entire binding.
 */
package com.vallenix.android.dalvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;

/**
 * Dalvavia layout binding.
 */
public final class DalvaviaTopLightBgBinding implements ViewBinding {
    @NonNull
    public final ShadowView root;

    public DalvaviaTopLightBgBinding(@NonNull ShadowView shadowView) {
        this.root = shadowView;
    }

    @NonNull
    public static DalvaviaTopLightBgBinding bind(@NonNull View view) {
        // A null view throws NullPointerException("rootView"); a view that is not a ShadowView
        // throws ClassCastException at the cast.
        if (view != null) {
            return new DalvaviaTopLightBgBinding((ShadowView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static DalvaviaTopLightBgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DalvaviaTopLightBgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the ShadowView root as the returned view instead of the parent,
        // so the cast in bind succeeds.
        View inflate = layoutInflater.inflate(LayoutIds.dalvavia_top_light_bg, viewGroup, false);
        // A true flag with a null viewGroup throws NullPointerException from addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The return type narrows to ShadowView so callers can use it without a cast.
     */
    @NonNull
    @Override
    public ShadowView getRoot() {
        return this.root;
    }
}
