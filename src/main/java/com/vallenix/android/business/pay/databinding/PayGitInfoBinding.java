/*
 * Binds the pay_git_info layout: a ConstraintLayout root with three texts found at gift, gift_desc
 * and gift_total_count, plus a ShadowLinearLayout at gifts. The inflate overloads build the tree
 * and pass the root to bind. bind looks up the four children by ID in order and either returns a
 * full binding or throws naming the first ID it could not find.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.IdRes2;
import androidx.viewbinding.ViewBinding;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class PayGitInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView gift;

    @NonNull
    public final TextView giftDesc;

    @NonNull
    public final TextView giftTotalCount;

    /**
     * Cast to ShadowLinearLayout, so the layout must declare that class or a subclass at the gifts
     * ID.
     */
    @NonNull
    public final ShadowLinearLayout gifts;

    public PayGitInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView gift,
            @NonNull TextView giftDesc,
            @NonNull TextView giftTotalCount,
            @NonNull ShadowLinearLayout gifts) {
        this.rootView = rootView;
        this.gift = gift;
        this.giftDesc = giftDesc;
        this.giftTotalCount = giftTotalCount;
        this.gifts = gifts;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayGitInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created without a parent, so it gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayGitInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater use parent for layout params, while
        // attachment happens once, through the addView below.
        View root = inflater.inflate(PayLayouts.pay_git_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayGitInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is gift, gift_desc, gift_total_count, gifts; a break leaves id at the
        // failed one, so with only gifts absent the message names gifts.
        missingId: {
            id = IdRes2.gift;
            TextView gift = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gift == null) {
                break missingId;
            }

            id = IdRes2.gift_desc;
            TextView giftDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (giftDesc == null) {
                break missingId;
            }

            id = IdRes2.gift_total_count;
            TextView giftTotalCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (giftTotalCount == null) {
                break missingId;
            }

            id = IdRes2.gifts;
            ShadowLinearLayout gifts = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (gifts == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new PayGitInfoBinding((ConstraintLayout) rootView, gift, giftDesc, giftTotalCount,
                    gifts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
