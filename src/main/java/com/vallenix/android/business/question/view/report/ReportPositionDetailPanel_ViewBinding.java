/*
 * ButterKnife binding for ReportPositionDetailPanel. The constructor finds title_view,
 * position_text_view and position_score_stat in the source view and assigns them to the panel's
 * fields, failing if any is missing or of the wrong type. unbind nulls all three fields and the
 * target, and throws if called a second time.
 */
package com.vallenix.android.business.question.view.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import unnamed.id;

public class ReportPositionDetailPanel_ViewBinding implements Unbinder {
  public ReportPositionDetailPanel target;

  @UiThread
  public ReportPositionDetailPanel_ViewBinding(ReportPositionDetailPanel target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, id.title_view, "field 'titleView'", TextView.class);
    target.positionTextView = Utils.findRequiredViewAsType(source, id.position_text_view, "field 'positionTextView'", TextView.class);
    // The lookup checks that position_score_stat is a ReportDetailPanel, so the layout needs that
    // class for this id.
    target.reportDetailPanel = Utils.findRequiredViewAsType(source, id.position_score_stat, "field 'reportDetailPanel'", ReportDetailPanel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPositionDetailPanel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.positionTextView = null;
    target.reportDetailPanel = null;
  }
}
