/*
 * Compound banner view that fills itself with its own layout inside initView and then binds a root
 * container and three text views by id through ButterKnife. The three constructors only pass their
 * arguments to the parent layout.
 */
package com.vallenix.android.business.advert.lecture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;

import unnamed.RLayout;
import unnamed.ViewIds6;

public class RecExerciseReportBanner extends FbLinearLayout {

    @BindView(ViewIds6.root_container)
    ViewGroup rootContainer;

    @BindView(ViewIds6.title_view)
    TextView titleView;

    @BindView(ViewIds6.desc_view)
    TextView descView;

    @BindView(ViewIds6.corner_view)
    TextView cornerView;

    public RecExerciseReportBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        inflater.inflate(RLayout.rec_exercise_report_banner,this);
        // Binding has to come after inflation, because the bound ids exist only once the layout
        // has been added to this view, and ButterKnife fails on a required id it cannot find.
        ButterKnife.bind(this);
    }

    public RecExerciseReportBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecExerciseReportBanner(Context context) {
        super(context);
    }
}
