/*
 * Draws evenly spaced grid lines inside a frame, then the wrapped decor on top. The frame and
 * orientation come from the wrapped decor when there is one, so the grid lines up with, for
 * instance, a RectDecor's box; without one the grid covers the whole picture.
 */
package com.vallenix.android.module.ocr.base.ui.guides;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Grid lines over the camera picture (rows x columns), or over another decor's frame, with that
 * decor (or a line of advice) drawn too.
 */
public class GridDecor extends GuidesDecor {
    public final int rows;
    public final int columns;
    public final GuidesDecor inner;

    public GridDecor(GuidesDecor inner) {
        // Default 3 by 3 grid: two lines each way.
        this(3, 3, inner);
    }

    public GridDecor(int rows, int columns, GuidesDecor inner) {
        this.rows = rows;
        this.columns = columns;
        this.inner = inner;
    }

    @Override
    public boolean setOrientation(int orientation, boolean animate) {
        boolean changed = super.setOrientation(orientation, animate);
        // Both this decor and inner record the tilt, and a redraw is needed when either changed.
        return (inner != null && inner.setOrientation(orientation, animate)) || changed;
    }

    @Override
    public RectF getFrame(int width, int height) {
        return inner != null ? inner.getFrame(width, height) : super.getFrame(width, height);
    }

    @Override
    public void draw(Canvas canvas, int width, int height) {
        RectF frame = getFrame(width, height);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0x66FFFFFF);
        paint.setStrokeWidth(1.5f);
        // Lines run from 1 to columns - 1, so none sits on the frame's edges: 3 columns over a
        // width of 300 put lines at 100 and 200 from the left.
        for (int i = 1; i < columns; i++) {
            float x = frame.left + frame.width() * i / columns;
            canvas.drawLine(x, frame.top, x, frame.bottom, paint);
        }
        for (int i = 1; i < rows; i++) {
            float y = frame.top + frame.height() * i / rows;
            canvas.drawLine(frame.left, y, frame.right, y, paint);
        }
        // The inner decor is drawn last, so its frame and text sit above the grid lines.
        if (inner != null) {
            inner.draw(canvas, width, height);
        }
    }
}
