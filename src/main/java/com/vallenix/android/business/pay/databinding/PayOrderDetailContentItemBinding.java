/*
 * Binds the views of the pay_order_detail_content_item layout, whose root is a ShadowLinearLayout,
 * to typed final fields so callers can reach each child without their own lookups. Callers get an
 * instance from inflate, which builds the view tree from PayLayouts and passes it to bind, or they
 * call bind directly on a tree that is already inflated. bind searches below the root for fifteen
 * IDs in a fixed order. It either returns a binding that holds all of them or throws on the first
 * one it cannot find. An instance keeps no state beyond these view references.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayOrderDetailContentItemBinding implements ViewBinding {
    /**
     * The top of the inflated tree. bind casts the passed view to ShadowLinearLayout only after
     * every child lookup succeeds, so a root of another type fails there with ClassCastException.
     */
    @NonNull
    public final ShadowLinearLayout rootView;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView date;

    @NonNull
    public final FrameLayout earnestOrderInfoContainer;

    @NonNull
    public final ConstraintLayout hintContent;

    @NonNull
    public final LinearLayout payItemQuantity;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceWithQuantity;

    @NonNull
    public final FbFlowLayout productServices;

    @NonNull
    public final TextView quantity;

    @NonNull
    public final TextView signAgreement;

    @NonNull
    public final ImageView signIcon;

    @NonNull
    public final LinearLayout teacherList;

    @NonNull
    public final FrameLayout teacherPriceContainer;

    @NonNull
    public final TextView title;

    /**
     * Held as a plain View because bind takes it without a cast, so a view of any type that
     * carries this ID fills the field.
     */
    @NonNull
    public final View titleDividerLine;

    /**
     * Stores the given references as they are, with no null checks; bind is the path here that
     * supplies them after it confirms each one was found.
     */
    public PayOrderDetailContentItemBinding(@NonNull ShadowLinearLayout rootView,
            @NonNull TextView agreementText, @NonNull TextView date,
            @NonNull FrameLayout earnestOrderInfoContainer,
            @NonNull ConstraintLayout hintContent, @NonNull LinearLayout payItemQuantity,
            @NonNull TextView price, @NonNull TextView priceWithQuantity,
            @NonNull FbFlowLayout productServices, @NonNull TextView quantity,
            @NonNull TextView signAgreement, @NonNull ImageView signIcon,
            @NonNull LinearLayout teacherList, @NonNull FrameLayout teacherPriceContainer,
            @NonNull TextView title, @NonNull View titleDividerLine) {
        this.rootView = rootView;
        this.agreementText = agreementText;
        this.date = date;
        this.earnestOrderInfoContainer = earnestOrderInfoContainer;
        this.hintContent = hintContent;
        this.payItemQuantity = payItemQuantity;
        this.price = price;
        this.priceWithQuantity = priceWithQuantity;
        this.productServices = productServices;
        this.quantity = quantity;
        this.signAgreement = signAgreement;
        this.signIcon = signIcon;
        this.teacherList = teacherList;
        this.teacherPriceContainer = teacherPriceContainer;
        this.title = title;
        this.titleDividerLine = titleDividerLine;
    }

    /**
     * Satisfies ViewBinding with the covariant ShadowLinearLayout type, so callers can use the
     * shadow layout's own methods without casting.
     */
    @Override
    @NonNull
    public ShadowLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes have no parent LayoutParams type
     * to build into, and the caller must attach the returned view itself.
     */
    @NonNull
    public static PayOrderDetailContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayOrderDetailContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater create LayoutParams that
        // match the parent's type while the view stays detached. It is added explicitly below, so
        // an attachToParent of true requires a non-null parent.
        View root = inflater.inflate(PayLayouts.pay_order_detail_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing ID throws even though the view may already
        // sit in parent.
        return bind(root);
    }

    /**
     * Takes a tree inflated elsewhere, finds each child by ID beneath rootView, and builds the
     * binding only when all fifteen are present.
     */
    @NonNull
    public static PayOrderDetailContentItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup returned null, which the error message reports.
        int id;
        // Each lookup assigns id first and breaks out of missingId on null, so the order of these
        // checks decides which ID is reported when several are absent. For example, if both date
        // and price are missing, date is checked earlier and the message names date.
        missingId: {
            id = IdRes2.agreement_text;
            // ViewBindings.findChildViewById searches only the descendants of rootView, never
            // rootView itself. If the view it finds has another type, the cast throws
            // ClassCastException instead of the NullPointerException below.
            TextView agreementText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            id = IdRes2.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = IdRes2.earnest_order_info_container;
            FrameLayout earnestOrderInfoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (earnestOrderInfoContainer == null) {
                break missingId;
            }

            id = IdRes2.hint_content;
            ConstraintLayout hintContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (hintContent == null) {
                break missingId;
            }

            id = IdRes2.pay_item_quantity;
            LinearLayout payItemQuantity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (payItemQuantity == null) {
                break missingId;
            }

            id = IdRes2.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = IdRes2.price_with_quantity;
            TextView priceWithQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceWithQuantity == null) {
                break missingId;
            }

            id = IdRes2.product_services;
            FbFlowLayout productServices = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (productServices == null) {
                break missingId;
            }

            id = IdRes2.quantity;
            TextView quantity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = IdRes2.sign_agreement;
            TextView signAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signAgreement == null) {
                break missingId;
            }

            id = IdRes2.sign_icon;
            ImageView signIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (signIcon == null) {
                break missingId;
            }

            id = IdRes2.teacher_list;
            LinearLayout teacherList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacherList == null) {
                break missingId;
            }

            id = IdRes2.teacher_price_container;
            FrameLayout teacherPriceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacherPriceContainer == null) {
                break missingId;
            }

            id = IdRes2.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = IdRes2.title_divider_line;
            // No cast here, so any View subclass with this ID satisfies the field.
            View titleDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (titleDividerLine == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The root cast comes last.
            return new PayOrderDetailContentItemBinding((ShadowLinearLayout) rootView,
                    agreementText, date, earnestOrderInfoContainer, hintContent, payItemQuantity,
                    price, priceWithQuantity, productServices, quantity, signAgreement, signIcon,
                    teacherList, teacherPriceContainer, title, titleDividerLine);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable resource name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, in keeping with the @NonNull promise
        // on every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
