/*
 * Binds a coupon template card laid out in a ConstraintLayout: texts for discount, price, rmb,
 * time, title and type, a price background view, and a Guideline used as divider. inflate builds
 * it from PayLayouts.pay_coupon_template_item. bind resolves all eight children through a chain of
 * nested checks and constructs the binding only at the innermost level. If any child is absent,
 * the chain exits and a NullPointerException names that child's id.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayCouponTemplateItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView discount;
    /**
     * A Guideline is a ConstraintLayout helper that draws nothing; it marks a position that other
     * views are constrained to.
     */
    @NonNull
    public final Guideline divider;
    @NonNull
    public final TextView price;
    /**
     * A plain View, so bind applies no cast and any view type with the price_bg id is accepted.
     */
    @NonNull
    public final View priceBg;
    @NonNull
    public final TextView rmb;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView type;

    public PayCouponTemplateItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView discount, @NonNull Guideline divider, @NonNull TextView price, @NonNull View priceBg, @NonNull TextView rmb, @NonNull TextView time, @NonNull TextView title, @NonNull TextView type) {
        this.rootView = rootView;
        this.discount = discount;
        this.divider = divider;
        this.price = price;
        this.priceBg = priceBg;
        this.rmb = rmb;
        this.time = time;
        this.title = title;
        this.type = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayCouponTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the returned root is the card itself, then adds it to parent
     * only when asked. parent must be non-null in that case.
     */
    @NonNull
    public static PayCouponTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(PayLayouts.pay_coupon_template_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PayCouponTemplateItemBinding bind(@NonNull View rootView) {
        // The eight lookups run discount, divider, price, price_bg, rmb, time, title, type, and i
        // is reset before each. For example, if price and time are both missing, the message names
        // price, the first one reached.
        int i = IdRes2.discount;
        TextView discount = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (discount != null) {
            i = IdRes2.divider;
            Guideline divider = (Guideline) ViewBindings.findChildViewById(rootView, i);
            if (divider != null) {
                i = IdRes2.price;
                TextView price = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (price != null) {
                    i = IdRes2.price_bg;
                    View priceBg = ViewBindings.findChildViewById(rootView, i);
                    if (priceBg != null) {
                        i = IdRes2.rmb;
                        TextView rmb = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (rmb != null) {
                            i = IdRes2.time;
                            TextView time = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (time != null) {
                                i = IdRes2.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (title != null) {
                                    i = IdRes2.type;
                                    TextView type = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (type != null) {
                                        // Reached only when all eight lookups returned non-null;
                                        // the root itself is cast last.
                                        return new PayCouponTemplateItemBinding((ConstraintLayout) rootView, discount, divider, price, priceBg, rmb, time, title, type);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves i to the name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
