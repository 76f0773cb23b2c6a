/*
 * Wraps a quantity control in a typed holder: a LinearLayout root holding an add button, a count
 * text and a minus button, the two buttons being ShadowImageView. Both inflate overloads end in
 * bind, which finds the three children by id and throws a NullPointerException naming the first
 * one absent, so no holder is built with a missing field.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayItemQuantityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShadowImageView itemAdd;

    @NonNull
    public final TextView itemCount;

    @NonNull
    public final ShadowImageView itemMinus;

    public PayItemQuantityBinding(@NonNull LinearLayout rootView,
            @NonNull ShadowImageView itemAdd,
            @NonNull TextView itemCount, @NonNull ShadowImageView itemMinus) {
        this.rootView = rootView;
        this.itemAdd = itemAdd;
        this.itemCount = itemCount;
        this.itemMinus = itemMinus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayItemQuantityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here; attaching happens through addView below,
        // so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(PayLayouts.pay_item_quantity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayItemQuantityBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        // The order is add, count, then minus; if add and count are found but minus is not, id
        // holds item_minus at the break and the message names it.
        missingId: {
            id = IdRes2.item_add;
            ShadowImageView itemAdd = ViewBindings.findChildViewById(rootView, id);
            if (itemAdd == null) {
                break missingId;
            }

            id = IdRes2.item_count;
            TextView itemCount = ViewBindings.findChildViewById(rootView, id);
            if (itemCount == null) {
                break missingId;
            }

            id = IdRes2.item_minus;
            ShadowImageView itemMinus = ViewBindings.findChildViewById(rootView, id);
            if (itemMinus == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root; any other root type throws ClassCastException
            // here.
            return new PayItemQuantityBinding((LinearLayout) rootView, itemAdd, itemCount,
                    itemMinus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
