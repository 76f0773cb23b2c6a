/*
 * Binds SalesCommentsActivity.recyclerView to the list_view view inside the given source view, and
 * clears that field again on unbind.
 */
package com.vallenix.android.business.sales_view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.IdRes2;
import butterknife.internal.Utils;

public class SalesCommentsActivity_ViewBinding implements Unbinder {
    private SalesCommentsActivity target;

    @UiThread
    public SalesCommentsActivity_ViewBinding(SalesCommentsActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails if the view is missing or is not a
        // RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, IdRes2.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SalesCommentsActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
    }
}
