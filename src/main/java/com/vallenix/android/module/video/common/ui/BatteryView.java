/*
 * A linear layout that fills itself with the battery layout when initView runs and keeps that
 * binding for callers to reach its children.
 */
package com.vallenix.android.module.video.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.common.databinding.BatteryViewBinding;

public class BatteryView extends FbLinearLayout {
    public BatteryViewBinding binding;

    public BatteryView(Context context) {
        super(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // Inflating with this as the parent and attach set to true adds the battery layout's root
        // as a child of this view. The binding field stays null until this call has run.
        binding = BatteryViewBinding.inflate(inflater, this, true);
    }
}
