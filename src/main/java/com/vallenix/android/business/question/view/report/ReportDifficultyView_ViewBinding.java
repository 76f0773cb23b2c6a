/*
 * ButterKnife binding that assigns ReportDifficultyView.difficultyView from the source's
 * difficulty_view, failing if that view is missing or not a TextView. unbind nulls the field
 * again.
 */
package com.vallenix.android.business.question.view.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import unnamed.id;

public class ReportDifficultyView_ViewBinding implements Unbinder {
  public ReportDifficultyView target;

  @UiThread
  public ReportDifficultyView_ViewBinding(ReportDifficultyView target, View source) {
    this.target = target;

    target.difficultyView = Utils.findRequiredViewAsType(source, id.difficulty_view, "field 'difficultyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDifficultyView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.difficultyView = null;
  }
}
