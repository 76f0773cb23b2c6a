/*
 * A LinearLayout that inflates view_report_position_panel into itself and binds three children
 * through ButterKnife: a title TextView, a position TextView and the ReportDetailPanel with id
 * position_score_stat. The package-private fields hold those views, and no text is set here.
 */
package com.vallenix.android.business.question.view.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;

import unnamed.layout;
import unnamed.ViewIds6;

public class ReportPositionDetailPanel extends FbLinearLayout {
    @BindView(ViewIds6.title_view)
    TextView titleView;
    @BindView(ViewIds6.position_text_view)
    TextView positionTextView;
    @BindView(ViewIds6.position_score_stat)
    ReportDetailPanel reportDetailPanel;

    public ReportPositionDetailPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // The two-argument inflate with this as root attaches the inflated views to this layout,
        // so they exist when ButterKnife.bind runs on the next line.
        inflater.inflate(layout.view_report_position_panel, this);
        ButterKnife.bind(this);
    }

    public ReportPositionDetailPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportPositionDetailPanel(Context context) {
        super(context);
    }
}
