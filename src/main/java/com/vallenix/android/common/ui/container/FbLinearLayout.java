package com.vallenix.android.common.ui.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * A LinearLayout that builds its content in initView, which every constructor calls once.
 */
public class FbLinearLayout extends LinearLayout {

    public FbLinearLayout(Context context) {
        this(context, null);
    }

    public FbLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FbLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, LayoutInflater.from(context), attrs);
    }

    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        init(context, inflater, attrs);
    }

    /** The same hook under the name that some views override. */
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflateLayout(context, inflater, attrs);
    }

    /** The same hook under a third name. */
    public void inflateLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        onInflate(context, inflater, attrs);
    }

    /** The same hook under a fourth name. */
    public void onInflate(Context context, LayoutInflater inflater, AttributeSet attrs) {
    }
}
