/*
 * ButterKnife binding that fills a track row's time and step text views, and nulls them on unbind.
 */
package com.vallenix.android.module.address.logistics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import unnamed.ViewIds6;

public class LogisticsTrackAdapter$LogisticsItemView_ViewBinding implements Unbinder {
    public LogisticsTrackAdapter.LogisticsItemView target;

    @UiThread
    public LogisticsTrackAdapter$LogisticsItemView_ViewBinding(LogisticsTrackAdapter.LogisticsItemView logisticsItemView, View view) {
        // Held until unbind; a second unbind finds it null and throws IllegalStateException.
        this.target = logisticsItemView;
        // Both lookups are required, so a row layout missing either id fails when the row binds
        // itself in initView.
        logisticsItemView.timeView = Utils.findRequiredViewAsType(view, ViewIds6.logistics_time, "field 'timeView'", TextView.class);
        logisticsItemView.stepInfoView = Utils.findRequiredViewAsType(view, ViewIds6.logistics_step_info, "field 'stepInfoView'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        LogisticsTrackAdapter.LogisticsItemView logisticsItemView = this.target;
        if (logisticsItemView != null) {
            this.target = null;
            logisticsItemView.timeView = null;
            logisticsItemView.stepInfoView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
