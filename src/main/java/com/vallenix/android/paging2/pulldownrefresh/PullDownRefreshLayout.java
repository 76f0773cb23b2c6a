package com.vallenix.android.paging2.pulldownrefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A list container that the user pulls down to reload it (AndroidX's swipe-to-refresh layout). */
public class PullDownRefreshLayout extends SwipeRefreshLayout {
    public PullDownRefreshLayout(Context context) {
        super(context);
    }

    public PullDownRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
