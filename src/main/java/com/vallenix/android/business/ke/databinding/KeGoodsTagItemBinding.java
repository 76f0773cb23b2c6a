/*
 * Wraps a layout that consists of a single TextView and exposes it as rootText. inflate creates
 * the view, and bind casts it without any child lookup.
 */
package com.vallenix.android.business.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutRes2;
import androidx.viewbinding.ViewBinding;

public final class KeGoodsTagItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootText;

    public KeGoodsTagItemBinding(@NonNull TextView rootView) {
        this.rootText = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootText;
    }

    @NonNull
    public static KeGoodsTagItemBinding bind(@NonNull View rootView) {
        // A null root throws here with the parameter name. Any root that is not a TextView throws
        // ClassCastException at the cast below, since there are no ids to check.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new KeGoodsTagItemBinding((TextView) rootView);
    }

    @NonNull
    public static KeGoodsTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeGoodsTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned root is the TextView itself because attachToRoot is false; parent only
        // supplies layout params.
        View root = inflater.inflate(LayoutRes2.ke_goods_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
