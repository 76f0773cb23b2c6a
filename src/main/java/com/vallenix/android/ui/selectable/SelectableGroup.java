package com.vallenix.android.ui.selectable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The group that holds a filter's items (moment_filter_group's root); the filter groups fill it
 * with their item views.
 */
public class SelectableGroup extends LinearLayout {

    public SelectableGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
