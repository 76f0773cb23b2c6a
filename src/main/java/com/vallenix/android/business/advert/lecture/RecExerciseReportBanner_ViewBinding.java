/*
 * Fills the banner's four view fields from a source view and clears them again later. Each id must
 * resolve to a view of the declared type. The binding keeps the target until unbind, which nulls
 * the stored target and every bound field.
 */
package com.vallenix.android.business.advert.lecture;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.RId;
import butterknife.internal.Utils;

public class RecExerciseReportBanner_ViewBinding implements Unbinder {
  public RecExerciseReportBanner target;

  @UiThread
  public RecExerciseReportBanner_ViewBinding(RecExerciseReportBanner target, View source) {
    this.target = target;

    target.rootContainer = Utils.findRequiredViewAsType(source, RId.root_container, "field 'rootContainer'", ViewGroup.class);
    target.titleView = Utils.findRequiredViewAsType(source, RId.title_view, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, RId.desc_view, "field 'descView'", TextView.class);
    target.cornerView = Utils.findRequiredViewAsType(source, RId.corner_view, "field 'cornerView'", TextView.class);
  }

  @Override
  public void unbind() {
    RecExerciseReportBanner target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.titleView = null;
    target.descView = null;
    target.cornerView = null;
  }
}
