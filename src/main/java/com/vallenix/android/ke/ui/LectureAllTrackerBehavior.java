/*
 * Links a sticky header to an AppBarLayout in a CoordinatorLayout. Whenever h runs, the header
 * fades by how far it has slid under the status bar, and the open-course container is switched
 * between clickable and not. lastHeaderTop records the lowest window position the header has
 * reached, and the click rule measures from it.
 */
package com.vallenix.android.ke.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.g;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.StatusBarUtils;
import unnamed.ViewIds6;

public class LectureAllTrackerBehavior extends CoordinatorLayout.Behavior<View> {

    public final int statusBarHeight;
    /**
     * Reused on every call instead of allocating a new array.
     */
    public int[] windowLocation = new int[2];
    public int lastHeaderTop = 0;

    public LectureAllTrackerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The status bar height is read once and later serves as the line the header fades
        // against.
        statusBarHeight = StatusBarUtils.getStatusBarHeight(g.a());
    }

    @Override
    public boolean e(CoordinatorLayout parent, View child, View dependency) {
        // Reports a dependency only on an AppBarLayout.
        return dependency instanceof AppBarLayout;
    }

    public void updateCourseContainerClickable(CoordinatorLayout parent, int top, int height) {
        View lectureContainer = parent.findViewById(ViewIds6.open_course_container);
        // Clickable only after the header has moved up by at least its own height: with
        // lastHeaderTop 300 and height 100, a top of 200 allows clicks but 250 does not.
        lectureContainer.setClickable(top <= lastHeaderTop - height);
    }

    @Override
    public boolean h(CoordinatorLayout parent, View child, View dependency) {
        View headerContainer = parent.findViewById(ViewIds6.sticky_header);
        headerContainer.getLocationInWindow(windowLocation);
        // At or below its recorded position the header is treated as back at rest, so that
        // position is stored and clicks are allowed.
        if (windowLocation[1] >= lastHeaderTop) {
            lastHeaderTop = windowLocation[1];
            enableCourseContainer(parent);
        } else {
            updateCourseContainerClickable(parent, windowLocation[1], headerContainer.getHeight());
        }

        // Fade the sticky header out as it slides under the status bar.
        headerContainer.getLocationInWindow(windowLocation);
        // Alpha is the share of the header still below the status bar: with a 60px bar, a 100px
        // header at window top 10 gives (10 + 100 - 60) / 100 = 0.5, clamped to 0..1.
        float alpha = Math.min(1, Math.max(0, (windowLocation[1] + headerContainer.getHeight() - statusBarHeight) * 1f / headerContainer.getHeight()));
        headerContainer.setAlpha(alpha);
        return true;
    }

    public void enableCourseContainer(CoordinatorLayout parent) {
        View lectureContainer = parent.findViewById(ViewIds6.open_course_container);
        lectureContainer.setClickable(true);
    }
}
