/*
 * ButterKnife binding that assigns ReportScorePanel.scoreChartView from the source's
 * score_chart_view, failing if it is missing or not an ArcProgressView. unbind clears the field
 * again.
 */
package com.vallenix.android.business.question.view.report;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.chart.ArcProgressView;

import butterknife.internal.Utils;
import unnamed.id;

public class ReportScorePanel_ViewBinding implements Unbinder {
  public ReportScorePanel target;

  @UiThread
  public ReportScorePanel_ViewBinding(ReportScorePanel target, View source) {
    this.target = target;

    target.scoreChartView = Utils.findRequiredViewAsType(source, id.score_chart_view, "field 'scoreChartView'", ArcProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportScorePanel target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreChartView = null;
  }
}
