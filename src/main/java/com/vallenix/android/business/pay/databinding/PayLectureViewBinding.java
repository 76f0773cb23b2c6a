/*
 * Wraps a LinearLayout-rooted view in a typed holder for thirteen children found by id: an address
 * block (action icon, add area, arrow, detail text, detail area, name and phone text, surrounding
 * area), a product name and money text with a divider, and a user info area with an arrow and a
 * tips text. Both inflate overloads end in bind, which looks the children up in a fixed order. It
 * throws a NullPointerException naming the first absent child. The constructor stores each
 * argument unchanged, so its parameter order must match the argument order in bind's final call.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayLectureViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView addressActionIcon;

    @NonNull
    public final RelativeLayout addressAdd;

    @NonNull
    public final ImageView addressArrowView;

    @NonNull
    public final TextView addressDetail;

    @NonNull
    public final LinearLayout addressDetailArea;

    @NonNull
    public final TextView addressNameAndPhone;

    @NonNull
    public final LinearLayout payAddressArea;

    @NonNull
    public final TextView payProductMoney;

    @NonNull
    public final TextView payProductName;

    @NonNull
    public final RelativeLayout payUserInfoArea;

    @NonNull
    public final View productDividerView;

    @NonNull
    public final ImageView userInfoArrowView;

    @NonNull
    public final TextView userInfoTipsView;

    /**
     * Arguments are positional and many share a type, such as the several TextView and ImageView
     * parameters, so swapping two of them in a call still compiles and silently binds the wrong
     * views.
     */
    public PayLectureViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView addressActionIcon, @NonNull RelativeLayout addressAdd,
            @NonNull ImageView addressArrowView, @NonNull TextView addressDetail,
            @NonNull LinearLayout addressDetailArea, @NonNull TextView addressNameAndPhone,
            @NonNull LinearLayout payAddressArea, @NonNull TextView payProductMoney,
            @NonNull TextView payProductName, @NonNull RelativeLayout payUserInfoArea,
            @NonNull View productDividerView, @NonNull ImageView userInfoArrowView,
            @NonNull TextView userInfoTipsView) {
        this.rootView = rootView;
        this.addressActionIcon = addressActionIcon;
        this.addressAdd = addressAdd;
        this.addressArrowView = addressArrowView;
        this.addressDetail = addressDetail;
        this.addressDetailArea = addressDetailArea;
        this.addressNameAndPhone = addressNameAndPhone;
        this.payAddressArea = payAddressArea;
        this.payProductMoney = payProductMoney;
        this.payProductName = payProductName;
        this.payUserInfoArea = payUserInfoArea;
        this.productDividerView = productDividerView;
        this.userInfoArrowView = userInfoArrowView;
        this.userInfoTipsView = userInfoTipsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayLectureViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayLectureViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; attaching is done by addView below, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(PayLayouts.pay_lecture_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayLectureViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        // The thirteen lookups run in field order and the first absent view ends the block; a
        // layout lacking only user_info_tips_view passes the first twelve lookups, and id then
        // names user_info_tips_view in the message.
        missingId: {
            id = IdRes2.address_action_icon;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment; a view with this id but of a different class throws ClassCastException
            // rather than the missing-view NullPointerException.
            ImageView addressActionIcon = ViewBindings.findChildViewById(rootView, id);
            if (addressActionIcon == null) {
                break missingId;
            }

            id = IdRes2.address_add;
            // The add area must be a RelativeLayout, and the detail and address areas below must
            // be LinearLayouts; a layout using another container class for these ids fails on
            // assignment.
            RelativeLayout addressAdd = ViewBindings.findChildViewById(rootView, id);
            if (addressAdd == null) {
                break missingId;
            }

            id = IdRes2.address_arrow_view;
            ImageView addressArrowView = ViewBindings.findChildViewById(rootView, id);
            if (addressArrowView == null) {
                break missingId;
            }

            id = IdRes2.address_detail;
            TextView addressDetail = ViewBindings.findChildViewById(rootView, id);
            if (addressDetail == null) {
                break missingId;
            }

            id = IdRes2.address_detail_area;
            LinearLayout addressDetailArea = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailArea == null) {
                break missingId;
            }

            id = IdRes2.address_name_and_phone;
            TextView addressNameAndPhone = ViewBindings.findChildViewById(rootView, id);
            if (addressNameAndPhone == null) {
                break missingId;
            }

            id = IdRes2.pay_address_area;
            LinearLayout payAddressArea = ViewBindings.findChildViewById(rootView, id);
            if (payAddressArea == null) {
                break missingId;
            }

            id = IdRes2.pay_product_money;
            TextView payProductMoney = ViewBindings.findChildViewById(rootView, id);
            if (payProductMoney == null) {
                break missingId;
            }

            id = IdRes2.pay_product_name;
            TextView payProductName = ViewBindings.findChildViewById(rootView, id);
            if (payProductName == null) {
                break missingId;
            }

            id = IdRes2.pay_user_info_area;
            RelativeLayout payUserInfoArea = ViewBindings.findChildViewById(rootView, id);
            if (payUserInfoArea == null) {
                break missingId;
            }

            id = IdRes2.product_divider_view;
            // The product divider is typed as plain View, so any view class with this id is
            // accepted.
            View productDividerView = ViewBindings.findChildViewById(rootView, id);
            if (productDividerView == null) {
                break missingId;
            }

            id = IdRes2.user_info_arrow_view;
            ImageView userInfoArrowView = ViewBindings.findChildViewById(rootView, id);
            if (userInfoArrowView == null) {
                break missingId;
            }

            id = IdRes2.user_info_tips_view;
            TextView userInfoTipsView = ViewBindings.findChildViewById(rootView, id);
            if (userInfoTipsView == null) {
                break missingId;
            }

            // The cast expects the layout root to be a LinearLayout, otherwise ClassCastException
            // is thrown here.
            return new PayLectureViewBinding((LinearLayout) rootView, addressActionIcon, addressAdd,
                    addressArrowView, addressDetail, addressDetailArea, addressNameAndPhone,
                    payAddressArea, payProductMoney, payProductName, payUserInfoArea,
                    productDividerView, userInfoArrowView, userInfoTipsView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
