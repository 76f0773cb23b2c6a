/*
 * Stand-in for AndroidSwipeLayout's SimpleSwipeListener (com.daimajia.swipe), which the registry
 * does not serve: a SwipeListener that does nothing unless overridden.
 */
package com.daimajia.swipe;

public class SimpleSwipeListener implements SwipeLayout.SwipeListener {
    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }
}
