/*
 * A horizontal LinearLayout with no children of its own that, in its init override, sets
 * full-width, content-height layout params on itself and adds equal top and bottom padding.
 * ReportPositionDetailPanel binds one of these as its position_score_stat view.
 */
package com.vallenix.android.business.question.view.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.vallenix.android.common.ui.container.FbLinearLayout;

import unnamed.DimenUtils;

public class ReportDetailPanel extends FbLinearLayout {


    /**
     * Always refers to this same view once init has run.
     */
    public LinearLayout container;
    public Context context;


    public ReportDetailPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        this.context = context;
        container = this;
        setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(params);
        // Only vertical padding is set, so left and right stay 0.
        setPadding(0, DimenUtils.dpToPx(24), 0, DimenUtils.dpToPx(24));
    }

    public ReportDetailPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportDetailPanel(Context context) {
        super(context);
    }
}
