/*
 * Binds the views of the pay_order_discount_detail_dialog layout, rooted at a ConstraintLayout, to
 * typed fields. inflate builds the tree and passes it to bind. bind looks up six child IDs in
 * order, takes the root itself as rootContent, and throws on the first ID it does not find.
 * rootView and rootContent therefore refer to the same object.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.ui.Divider;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayOrderDiscountDetailDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    /**
     * The same object as rootView. bind sets it by casting the root, not by a lookup.
     */
    @NonNull
    public final ConstraintLayout rootContent;

    /**
     * Kept as a plain View, so a view of any type with this ID is accepted.
     */
    @NonNull
    public final View dialogContentBg;

    @NonNull
    public final Divider divider;

    @NonNull
    public final RecyclerView orderDiscountDetailList;

    @NonNull
    public final TextView title;

    @NonNull
    public final FrameLayout totalDiscountContainer;

    @NonNull
    public final TextView totalFee;

    /**
     * Stores the references without checks. bind passes the root twice, once for each root field.
     */
    public PayOrderDiscountDetailDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton, @NonNull ConstraintLayout rootContent,
            @NonNull View dialogContentBg, @NonNull Divider divider,
            @NonNull RecyclerView orderDiscountDetailList, @NonNull TextView title,
            @NonNull FrameLayout totalDiscountContainer, @NonNull TextView totalFee) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.rootContent = rootContent;
        this.dialogContentBg = dialogContentBg;
        this.divider = divider;
        this.orderDiscountDetailList = orderDiscountDetailList;
        this.title = title;
        this.totalDiscountContainer = totalDiscountContainer;
        this.totalFee = totalFee;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayOrderDiscountDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes cannot become LayoutParams, so the caller
        // must size and attach the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayOrderDiscountDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so LayoutInflater can build matching LayoutParams. Attaching
        // happens below through addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(PayLayouts.pay_order_discount_detail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayOrderDiscountDetailDialogBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so that, after a break, it still names the lookup that
        // failed.
        int id;
        missingId: {
            // The first ID checked is IdRes2.close, stored in the closeButton field. If it is
            // absent, the message names close even when later views are also missing.
            id = IdRes2.close;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // findChildViewById searches only descendants, so the root itself is taken by cast.
            // This step sets no id and cannot reach the missing-view path, but a root that is not
            // a ConstraintLayout throws ClassCastException here.
            ConstraintLayout rootContent = (ConstraintLayout) rootView;

            id = IdRes2.dialog_content_bg;
            View dialogContentBg = ViewBindings.findChildViewById(rootView, id);
            if (dialogContentBg == null) {
                break missingId;
            }

            id = IdRes2.divider;
            Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = IdRes2.order_discount_detail_list;
            RecyclerView orderDiscountDetailList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (orderDiscountDetailList == null) {
                break missingId;
            }

            id = IdRes2.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = IdRes2.total_discount_container;
            FrameLayout totalDiscountContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (totalDiscountContainer == null) {
                break missingId;
            }

            id = IdRes2.total_fee;
            TextView totalFee = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalFee == null) {
                break missingId;
            }

            // Reached only after every lookup returned a view.
            return new PayOrderDiscountDetailDialogBinding((ConstraintLayout) rootView,
                    closeButton, rootContent, dialogContentBg, divider, orderDiscountDetailList,
                    title, totalDiscountContainer, totalFee);
        }
        // getResourceName converts the failing numeric id into a package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
