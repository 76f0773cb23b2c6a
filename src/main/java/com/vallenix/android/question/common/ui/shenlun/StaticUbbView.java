/*
 * Caches the size of a UbbView whose content does not change, so that a repeat onMeasure with the
 * same width and height specs reuses the last size instead of measuring the UBB again.
 * setMeasuredSize captures the size, onMeasure records the specs, and both requestLayout and
 * setUbb clear them to force a real measurement.
 */
package com.vallenix.android.question.common.ui.shenlun;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.ubb.UbbView;

import unnamed.UbbDocument;
import unnamed.DocumentRenderBuilder;

/**
 * 申论中用于对静态ubb做缓存处理的view，提高性能
 */
public class StaticUbbView extends UbbView {

    /**
     * -1 means no spec is recorded yet, so the next onMeasure takes the full path.
     */
    public int lastWidthSpec = -1;
    public int lastHeightSpec = -1;
    public int cachedWidth;
    public int cachedHeight;

    public StaticUbbView(Context context) {
        super(context);
    }

    @Override
    public void setMeasuredSize(int width, int height) {
        // Every applied size is stored, including the one from the cached branch of onMeasure.
        this.cachedWidth = width;
        this.cachedHeight = height;
        super.setMeasuredSize(width, height);
    }

    /**
     * 当宽高都没有发生变化的时候，直接设置测量结果为上一次的值，不经过ubb测量，提高性能
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A cached width or height of 0 counts as no cache, so a zero-sized result is always
        // measured again.
        if (lastWidthSpec == widthMeasureSpec && lastHeightSpec == heightMeasureSpec && cachedWidth != 0 && cachedHeight != 0) {
            setMeasuredSize(cachedWidth, cachedHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // The specs are stored only after the full measurement has run.
            lastWidthSpec = widthMeasureSpec;
            lastHeightSpec = heightMeasureSpec;
        }
    }

    public StaticUbbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StaticUbbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void requestLayout() {
        lastHeightSpec = -1;
        lastWidthSpec = -1;
        cachedHeight = 0;
        cachedWidth = 0;
        super.requestLayout();
    }

    @Override
    public void setUbb(UbbDocument ubb, DocumentRenderBuilder option) {
        super.setUbb(ubb, option);
        // The cache is cleared after super.setUbb, so the new document is measured afresh.
        lastHeightSpec = -1;
        lastWidthSpec = -1;
        cachedHeight = 0;
        cachedWidth = 0;
    }
}
