package com.vallenix.android.module.pay.couponlist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.IdRes2;
import butterknife.internal.Utils;

/**
 * Binds SelectCouponsFragment's RecyclerView to the view with the list id; the lookup fails if
 * that view is missing.
 */
public class SelectCouponsFragment_ViewBinding implements Unbinder {
    public SelectCouponsFragment target;

    @UiThread
    public SelectCouponsFragment_ViewBinding(SelectCouponsFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, IdRes2.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectCouponsFragment target = this.target;
        // A second unbind call throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
