/*
 * Keeps one crop rectangle in picture pixels and maps it to the screen with a copy of the owning
 * view's base matrix. CropImageView asks getHit which edges a touch takes, then feeds handleMotion
 * the finger's deltas, which are turned back into picture pixels and clamped to the picture and
 * the minimum size. draw dims everything outside the mapped box and outlines it, white when
 * focused and gray otherwise, and getCropRect hands the box out scaled.
 */
package com.vallenix.android.module.ocr.base.ui.crop;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import unnamed.CropParams;

/**
 * One crop box over the picture of a CropImageView, kept in the picture's pixels: the part outside
 * it is dimmed; the box can be moved and its edges dragged, never smaller than the minimum size
 * nor out of the picture.
 */
public class HighlightView {
    /**
     * Bit flags that combine by OR, e.g. LEFT|TOP = 5 near the top-left corner; MOVE stands alone.
     */
    public static final int GROW_NONE = 0;
    public static final int GROW_LEFT = 1;
    public static final int GROW_RIGHT = 2;
    public static final int GROW_TOP = 4;
    public static final int GROW_BOTTOM = 8;
    public static final int MOVE = 16;

    private final CropImageView view;
    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dim = new Paint();
    private Matrix matrix = new Matrix();
    private Rect imageRect = new Rect();
    private RectF cropRect = new RectF();
    /**
     * Minimum side in view pixels; handleMotion divides it by the scale. It is 0 until setMinSize
     * is called.
     */
    private int minSize;
    private boolean focused;

    public HighlightView(CropImageView view) {
        this.view = view;
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(4f);
        outline.setColor(Color.WHITE);
        dim.setColor(0x99000000);
    }

    public void setMinSize(int minSize) {
        this.minSize = minSize;
    }

    /** An empty crop area starts the box over the whole picture. */
    public void setup(Matrix matrix, Rect imageRect, RectF cropArea, CropParams cropParams) {
        // Copies, so later changes to the caller's objects do not shift the box.
        this.matrix = new Matrix(matrix);
        this.imageRect = new Rect(imageRect);
        this.cropRect = cropArea == null || cropArea.isEmpty() ? new RectF(imageRect) : new RectF(cropArea);
        // A crop area partly outside the picture is cut to it; one wholly outside falls back to
        // the whole picture.
        if (!cropRect.intersect(new RectF(imageRect))) {
            cropRect = new RectF(imageRect);
        }
    }

    void setMatrix(Matrix matrix) {
        this.matrix = new Matrix(matrix);
    }

    public void setFocus(boolean focused) {
        this.focused = focused;
        view.invalidate();
    }

    public boolean hasFocus() {
        return focused;
    }

    /** The box in the picture's pixels, times scale. */
    public Rect getCropRect(float scale) {
        // Truncates toward zero: left 10.7 at scale 2 gives 21.
        return new Rect((int) (cropRect.left * scale), (int) (cropRect.top * scale),
                (int) (cropRect.right * scale), (int) (cropRect.bottom * scale));
    }

    private RectF screenRect() {
        RectF r = new RectF();
        matrix.mapRect(r, cropRect);
        return r;
    }

    /** Which edges a touch at x, y (view pixels) takes, or MOVE inside the box. */
    int getHit(float x, float y) {
        RectF r = screenRect();
        // Touch tolerance in view pixels, on both sides of each edge.
        float slop = 40f;
        // A touch more than slop outside the box takes nothing.
        if (x < r.left - slop || x > r.right + slop || y < r.top - slop || y > r.bottom + slop) {
            return GROW_NONE;
        }
        int edges = GROW_NONE;
        if (Math.abs(x - r.left) < slop) edges |= GROW_LEFT;
        if (Math.abs(x - r.right) < slop) edges |= GROW_RIGHT;
        if (Math.abs(y - r.top) < slop) edges |= GROW_TOP;
        if (Math.abs(y - r.bottom) < slop) edges |= GROW_BOTTOM;
        // Inside but away from every edge drags the whole box; near a corner two bits are set, and
        // a box narrower than twice the slop can take both LEFT and RIGHT.
        return edges == GROW_NONE ? MOVE : edges;
    }

    /** Moves the box or its edges by dx, dy view pixels. */
    void handleMotion(int edges, float dx, float dy) {
        float[] values = new float[9];
        matrix.getValues(values);
        // Only the X scale is read, since the base matrix scales both axes alike; a zero scale is
        // replaced by 1 to avoid dividing by zero.
        float scale = values[Matrix.MSCALE_X] == 0 ? 1f : values[Matrix.MSCALE_X];
        dx /= scale;
        dy /= scale;
        RectF image = new RectF(imageRect);
        RectF r = new RectF(cropRect);
        if (edges == MOVE) {
            // The offset is clamped so the box stays in the picture: with the box's left 5 px
            // inside the picture, dx of -20 moves it only -5.
            r.offset(Math.max(image.left - r.left, Math.min(dx, image.right - r.right)),
                    Math.max(image.top - r.top, Math.min(dy, image.bottom - r.bottom)));
        } else {
            float min = minSize / scale;
            // Each dragged edge stays inside the picture and at least min from the opposite edge;
            // at scale 0.5 a minSize of 100 keeps 200 picture pixels.
            if ((edges & GROW_LEFT) != 0) r.left = Math.max(image.left, Math.min(r.left + dx, r.right - min));
            if ((edges & GROW_RIGHT) != 0) r.right = Math.min(image.right, Math.max(r.right + dx, r.left + min));
            if ((edges & GROW_TOP) != 0) r.top = Math.max(image.top, Math.min(r.top + dy, r.bottom - min));
            if ((edges & GROW_BOTTOM) != 0) r.bottom = Math.min(image.bottom, Math.max(r.bottom + dy, r.top + min));
        }
        cropRect = r;
    }

    void draw(Canvas canvas) {
        RectF r = screenRect();
        // EVEN_ODD leaves the area inside both rectangles unfilled, so only the part outside the
        // box is dimmed.
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, view.getWidth(), view.getHeight(), Path.Direction.CW);
        outside.addRect(r, Path.Direction.CW);
        canvas.drawPath(outside, dim);
        outline.setColor(focused ? Color.WHITE : Color.GRAY);
        canvas.drawRect(r, outline);
    }
}
