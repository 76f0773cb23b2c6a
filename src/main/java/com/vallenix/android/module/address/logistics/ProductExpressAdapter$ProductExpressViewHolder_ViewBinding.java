/*
 * ButterKnife binding that fills the holder's title, item number button, courier label, tracking
 * number, step list and expand toggle from the row view, and nulls them on unbind.
 */
package com.vallenix.android.module.address.logistics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.ui.shadow.ShadowButton;

import butterknife.internal.Utils;
import unnamed.ViewIds6;

public class ProductExpressAdapter$ProductExpressViewHolder_ViewBinding implements Unbinder {
    public ProductExpressAdapter.ProductExpressViewHolder target;

    @UiThread
    public ProductExpressAdapter$ProductExpressViewHolder_ViewBinding(ProductExpressAdapter.ProductExpressViewHolder productExpressViewHolder, View view) {
        // Kept for unbind; null means the fields were already released.
        this.target = productExpressViewHolder;
        productExpressViewHolder.title = Utils.findRequiredViewAsType(view, ViewIds6.title, "field 'title'", TextView.class);
        productExpressViewHolder.titleNumber = Utils.findRequiredViewAsType(view, ViewIds6.title_number, "field 'titleNumber'", ShadowButton.class);
        productExpressViewHolder.express = Utils.findRequiredViewAsType(view, ViewIds6.express, "field 'express'", TextView.class);
        productExpressViewHolder.expressNumber = Utils.findRequiredViewAsType(view, ViewIds6.express_number, "field 'expressNumber'", TextView.class);
        // The step list must be bound here, because the holder's constructor configures it right
        // after binding.
        productExpressViewHolder.logisticsTracker = Utils.findRequiredViewAsType(view, ViewIds6.express_tracker, "field 'logisticsTracker'", RecyclerView.class);
        // Bound from the 'expend' id into the toggle field; the holder sets its click listener on
        // this view.
        productExpressViewHolder.toggle = Utils.findRequiredViewAsType(view, ViewIds6.expend, "field 'toggle'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        // Nulls the target first, then each of the six view fields.
        ProductExpressAdapter.ProductExpressViewHolder productExpressViewHolder = this.target;
        if (productExpressViewHolder != null) {
            this.target = null;
            productExpressViewHolder.title = null;
            productExpressViewHolder.titleNumber = null;
            productExpressViewHolder.express = null;
            productExpressViewHolder.expressNumber = null;
            productExpressViewHolder.logisticsTracker = null;
            productExpressViewHolder.toggle = null;
            return;
        }
        // Reached on a second unbind, since the first one nulled the target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
