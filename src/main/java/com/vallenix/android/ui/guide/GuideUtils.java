package com.vallenix.android.ui.guide;

import android.graphics.RectF;
import android.view.View;

/** Where views stand on the screen, for what is laid over them (guides, drop-down panels). */
public final class GuideUtils {
    private GuideUtils() {
    }

    /** The view's bounds in screen coordinates, grown by padding (px) on every side. */
    public static RectF getViewRect(View view, int padding) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0] - padding, location[1] - padding,
                location[0] + view.getWidth() + padding, location[1] + view.getHeight() + padding);
    }

    /**
     * A guide's highlight: the screen area that it dims and, cut out of it, the target area with
     * rounded corners of the given radius (px).
     */
    public static Highlight buildHighlight(RectF screen, RectF target, int radius) {
        return new Highlight(screen, target, radius);
    }

    public static final class Highlight {
        public final RectF screen;
        public final RectF target;
        public final int radius;

        public Highlight(RectF screen, RectF target, int radius) {
            this.screen = screen;
            this.target = target;
            this.radius = radius;
        }
    }
}
