/*
 * Binds the three text views of a calendar list row to the holder's fields and clears them again
 * on unbind. The constructor fills each field from the row view; `unbind` may run only once, and a
 * second call throws.
 */
package com.vallenix.android.business.sales_view.group.subpage.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.IdRes2;
import butterknife.internal.Utils;

public class CalendarListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public CalendarListAdapter.ItemViewHolder target;

    @UiThread
    public CalendarListAdapter$ItemViewHolder_ViewBinding(CalendarListAdapter.ItemViewHolder target, View source) {
        this.target = target;
        // `findRequiredViewAsType` fails at once if the row layout lacks the id, so a missing view
        // shows up when the holder is built, not later as a null field.
        target.data = Utils.findRequiredViewAsType(source, IdRes2.date, "field 'data'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, IdRes2.name, "field 'name'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, IdRes2.progress, "field 'progress'", TextView.class);
    }


    @CallSuper
    public void unbind() {
        CalendarListAdapter.ItemViewHolder target = this.target;
        // Nulling `target` first is what makes any repeated `unbind` fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.data = null;
        target.name = null;
        target.progress = null;

    }
}
