package com.vallenix.android.common.ui.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * A FrameLayout that builds its content in initView, which every constructor calls once.
 */
public class FbFrameLayout extends FrameLayout {

    public FbFrameLayout(Context context) {
        this(context, null);
    }

    public FbFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FbFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, LayoutInflater.from(context), attrs);
    }

    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflateLayout(context, inflater, attrs);
    }

    /** The same hook under the name that some views override. */
    public void inflateLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
    }
}
