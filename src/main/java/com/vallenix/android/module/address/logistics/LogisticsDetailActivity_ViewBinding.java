/*
 * ButterKnife binding that fills the activity's error message, list and spinner fields from the
 * root view, and nulls them again on unbind.
 */
package com.vallenix.android.module.address.logistics;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import unnamed.ViewIds6;

public class LogisticsDetailActivity_ViewBinding implements Unbinder {
    public LogisticsDetailActivity target;

    @UiThread
    public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity logisticsDetailActivity, View view) {
        // Kept so that unbind knows which activity to clear; null marks the binding as released.
        this.target = logisticsDetailActivity;
        logisticsDetailActivity.errorMessageView = Utils.findRequiredViewAsType(view, ViewIds6.error_message, "field 'errorMessageView'", TextView.class);
        logisticsDetailActivity.recyclerView = Utils.findRequiredViewAsType(view, ViewIds6.recycler_list, "field 'recyclerView'", RecyclerView.class);
        logisticsDetailActivity.loading = Utils.findRequiredViewAsType(view, ViewIds6.loading, "field 'loading'", ProgressBar.class);
    }

    @CallSuper
    public void unbind() {
        LogisticsDetailActivity logisticsDetailActivity = this.target;
        // The first unbind nulls the target and the three view fields; a second call finds the
        // target null and throws IllegalStateException.
        if (logisticsDetailActivity != null) {
            this.target = null;
            logisticsDetailActivity.errorMessageView = null;
            logisticsDetailActivity.recyclerView = null;
            logisticsDetailActivity.loading = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
