/*
 * A ConstraintLayout that inflates report_score_panel into itself and binds the ArcProgressView
 * scoreChartView through ButterKnife. It then wraps itself in a ViewHolderHelper, kept as
 * scoreController.
 */
package com.vallenix.android.business.question.view.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.chart.ArcProgressView;
import com.vallenix.android.common.ui.container.FbConstraintLayout;

import unnamed.ViewHolderHelper;
import unnamed.layout;
import unnamed.ViewIds6;

public class ReportScorePanel extends FbConstraintLayout {
    @BindView(ViewIds6.score_chart_view)
    ArcProgressView scoreChartView;

    public ViewHolderHelper scoreController;

    public ReportScorePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(layout.report_score_panel, this);
        ButterKnife.bind(this);
        // Built last, after the inflated children are attached and bound.
        scoreController = new ViewHolderHelper(this);
    }

    public ReportScorePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportScorePanel(Context context) {
        super(context);
    }
}
