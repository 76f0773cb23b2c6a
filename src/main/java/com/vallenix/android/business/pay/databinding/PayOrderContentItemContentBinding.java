/*
 * Wraps an order content view in a typed holder: a title with a divider line, a date, a price, an
 * FbFlowLayout of product services, a teacher list, and two FrameLayout containers. Only bind
 * creates instances, so the caller must pass a view that already contains all eight children. bind
 * looks each one up by id in a fixed order and throws a NullPointerException naming the first
 * absent one.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.ui.FbFlowLayout;

import unnamed.IdRes2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayOrderContentItemContentBinding implements ViewBinding {
    /**
     * The root is held as plain View and is never cast, so any view class works as the root as
     * long as the children are found inside it.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final FrameLayout earnestOrderInfoContainer;

    @NonNull
    public final TextView price;

    @NonNull
    public final FbFlowLayout productServices;

    @NonNull
    public final LinearLayout teacherList;

    @NonNull
    public final FrameLayout teacherPriceContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final View titleDividerLine;

    public PayOrderContentItemContentBinding(@NonNull View rootView, @NonNull TextView date,
            @NonNull FrameLayout earnestOrderInfoContainer,
            @NonNull TextView price, @NonNull FbFlowLayout productServices,
            @NonNull LinearLayout teacherList,
            @NonNull FrameLayout teacherPriceContainer, @NonNull TextView title,
            @NonNull View titleDividerLine) {
        this.rootView = rootView;
        this.date = date;
        this.earnestOrderInfoContainer = earnestOrderInfoContainer;
        this.price = price;
        this.productServices = productServices;
        this.teacherList = teacherList;
        this.teacherPriceContainer = teacherPriceContainer;
        this.title = title;
        this.titleDividerLine = titleDividerLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view passed to bind, typed only as View.
        return rootView;
    }

    @NonNull
    public static PayOrderContentItemContentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        // Lookups run date, earnest container, price, product services, teacher list, teacher
        // price container, title, divider; if all but title_divider_line are found, id holds that
        // id at the break and the message names it.
        missingId: {
            id = IdRes2.date;
            // findChildViewById is generic and its result is cast on assignment, so a view with
            // this id but of another class throws ClassCastException instead of the missing-view
            // NullPointerException.
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = IdRes2.earnest_order_info_container;
            FrameLayout earnestOrderInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (earnestOrderInfoContainer == null) {
                break missingId;
            }

            id = IdRes2.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = IdRes2.product_services;
            FbFlowLayout productServices = ViewBindings.findChildViewById(rootView, id);
            if (productServices == null) {
                break missingId;
            }

            id = IdRes2.teacher_list;
            LinearLayout teacherList = ViewBindings.findChildViewById(rootView, id);
            if (teacherList == null) {
                break missingId;
            }

            id = IdRes2.teacher_price_container;
            FrameLayout teacherPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (teacherPriceContainer == null) {
                break missingId;
            }

            id = IdRes2.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = IdRes2.title_divider_line;
            // The divider line is typed as plain View, so any view class with this id passes.
            View titleDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (titleDividerLine == null) {
                break missingId;
            }

            // rootView goes in uncast, so unlike the other holders this call cannot fail on the
            // root's type.
            return new PayOrderContentItemContentBinding(rootView, date, earnestOrderInfoContainer, price, productServices, teacherList, teacherPriceContainer, title, titleDividerLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
