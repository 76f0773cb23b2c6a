/*
 * Butter Knife binder that finds the activity's list view by id when it is built and sets the
 * field back to null on unbind.
 */
package com.vallenix.android.module.pay.orderdetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.IdRes2;
import butterknife.internal.Utils;

public class OrderGiftExpressActivity_ViewBinding implements Unbinder {

    public OrderGiftExpressActivity target;

    @UiThread
    public OrderGiftExpressActivity_ViewBinding(OrderGiftExpressActivity target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has a different type, so the
        // layout must contain this id as a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(view, IdRes2.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderGiftExpressActivity target = this.target;
        // unbind can run only once; the target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
