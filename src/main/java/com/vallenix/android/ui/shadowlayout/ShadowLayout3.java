/*
 * Clips the children to a rounded rectangle whose four corners are set on their own.
 * setSpecialCorner fills the radii array and asks for a redraw. dispatchDraw rebuilds the path
 * from the current size on every draw, so a resize needs no extra call. The frame's own background
 * is drawn before dispatchDraw and is not clipped.
 */
package com.vallenix.android.ui.shadowlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A frame whose content is clipped to a rectangle with its own radius at each corner. */
public class ShadowLayout3 extends FrameLayout {
    /**
     * Eight values, an x and a y radius per corner, in the order Path.addRoundRect reads them; all
     * zero until set, which gives square corners.
     */
    private final float[] radii = new float[8];
    private final Path clip = new Path();

    public ShadowLayout3(@NonNull Context context) {
        super(context);
    }

    public ShadowLayout3(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** The radii in px, clockwise from the top left. */
    public void setSpecialCorner(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        int[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            // Each corner is circular: for bottomRight at i = 2, radii[4] and radii[5] both take
            // its value.
            radii[2 * i] = radii[2 * i + 1] = corners[i];
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
        // Saving before the clip and restoring after keeps the clip off whatever the parent draws
        // next.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
