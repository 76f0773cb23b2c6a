/*
 * Caps the height the list is measured with, so content taller than the cap scrolls.
 */
package com.vallenix.android.ui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** A list no taller than half the screen; it scrolls past that. */
public class HeightLimitRecyclerView extends RecyclerView {
    public HeightLimitRecyclerView(Context context) {
        super(context);
    }

    public HeightLimitRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int max = getResources().getDisplayMetrics().heightPixels / 2;
        if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.UNSPECIFIED) {
            max = Math.min(max, View.MeasureSpec.getSize(heightSpec));
        }
        // Always AT_MOST with the smaller limit, so short content wraps. A 2000 px screen with an
        // exact 800 px spec gives at most 800.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST));
    }
}
