/*
 * Binds the activity's recyclerView field to the list_view view inside source through
 * Utils.findRequiredViewAsType, which fails with the given field description if the view is
 * missing or of another type, and clears the field again on unbind.
 */
package com.vallenix.android.business.sales_view.group.subpage.comment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.IdRes2;
import butterknife.internal.Utils;

public class SalesCommentsActivityNew_ViewBinding implements Unbinder {
    public SalesCommentsActivityNew target;

    @UiThread
    public SalesCommentsActivityNew_ViewBinding(SalesCommentsActivityNew target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, IdRes2.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SalesCommentsActivityNew target = this.target;
        // Because target is nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
