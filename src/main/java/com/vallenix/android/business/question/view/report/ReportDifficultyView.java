/*
 * Shows a difficulty number as text. init inflates report_difficulty_view into this layout, and
 * ButterKnife binds difficultyView through ReportDifficultyView_ViewBinding. setDifficulty needs
 * init to have run first, because difficultyView is null until the binding assigns it.
 */
package com.vallenix.android.business.question.view.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbRelativeLayout;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import unnamed.layout;
import unnamed.ViewIds6;

public class ReportDifficultyView extends FbRelativeLayout {

    @BindView(ViewIds6.difficulty_view)
    TextView difficultyView;

    public ReportDifficultyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // With attachToRoot true the inflated views become children of this view, so the bind on
        // the next line can find difficulty_view.
        inflater.inflate(layout.report_difficulty_view, this, true);
        ButterKnife.bind(this);
    }

    public void setDifficulty(double difficulty) {
        DecimalFormat df = new DecimalFormat("0.0");
        // FLOOR cuts to one decimal toward negative infinity: 3.79 shows as "3.7" and -0.01 shows
        // as "-0.1".
        df.setRoundingMode(RoundingMode.FLOOR);
        difficultyView.setText(df.format(difficulty));
    }

    public ReportDifficultyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportDifficultyView(Context context) {
        super(context);
    }
}
