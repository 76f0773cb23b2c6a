/*
 * Stand-in for AndroidSwipeLayout (com.daimajia.swipe), which the registry does not serve: a row
 * whose last child (the surface) slides left to uncover the child under it when swiped or opened.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipes act only on release: the surface stays still while the finger moves, then jumps open when
 * released past the touch slop leftward or shut rightward, whereas the library's layout drags the
 * surface with the finger.
 */
public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 2);
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        View surface = getSurfaceView();
        View bottom = getBottomView();
        if (surface == null || bottom == null || open) {
            return;
        }
        open = true;
        // Jumps at once; the library animates opening.
        surface.setTranslationX(-bottom.getWidth());
        for (SwipeListener l : new ArrayList<>(listeners)) {
            l.onOpen(this);
        }
    }

    public void close() {
        View surface = getSurfaceView();
        if (surface == null || !open) {
            return;
        }
        open = false;
        surface.setTranslationX(0);
        for (SwipeListener l : new ArrayList<>(listeners)) {
            l.onClose(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                if (dx < -touchSlop) {
                    open();
                } else if (dx > touchSlop) {
                    close();
                }
                return true;
            default:
                return true;
        }
    }
}
