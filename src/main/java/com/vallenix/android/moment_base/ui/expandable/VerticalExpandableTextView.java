/*
 * Reuses the horizontal variant's label switching and text sizing but inflates the vertical layout
 * and reports VERTICAL, so truncation does not subtract the expand view's width from the last
 * line.
 */
package com.vallenix.android.moment_base.ui.expandable;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.Layouts;

public class VerticalExpandableTextView extends HorizontalExpandableTextView {
    public VerticalExpandableTextView(Context context) {
        super(context);
    }

    public VerticalExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return Layouts.moment_expandable_vertical_text;
    }

    @Override
    public int getExpandViewOrientation() {
        return VERTICAL;
    }
}
