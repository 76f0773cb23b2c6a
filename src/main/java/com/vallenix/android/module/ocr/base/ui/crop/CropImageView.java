/*
 * Displays a rotated bitmap scaled to fit and centred through one base matrix, with crop boxes
 * drawn over it. The same matrix is copied to each HighlightView on layout, so boxes kept in
 * picture pixels land on the right view pixels. A touch-down captures the first box whose hit test
 * answers, moves pass it the finger's deltas, and lifting the finger releases it.
 */
package com.vallenix.android.module.ocr.base.ui.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.RotatedBitmap;

/**
 * Shows the picture to crop, fitted in the view and turned by its rotation, with the crop boxes
 * (HighlightViews) over it; a finger drags the focused box or its nearest edges.
 */
public class CropImageView extends AppCompatImageView {
    public final List<HighlightView> highlightViews = new ArrayList<>();
    /**
     * Picture-to-view mapping: a uniform scale followed by a centring translation; identity until
     * the view has a size.
     */
    private final Matrix baseMatrix = new Matrix();
    private RotatedBitmap bitmap;
    private HighlightView motionHighlight;
    /**
     * Edge bits from getHit, held for the whole drag.
     */
    private int motionEdges;
    /**
     * Last finger position, so each move passes only the change since the previous event.
     */
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes the ImageView draw through baseMatrix instead of fitting the
        // picture itself.
        setScaleType(ScaleType.MATRIX);
    }

    /** Shows the picture afresh, fitted to the view (once laid out, when resetBase). */
    public void setImageRotateBitmapResetBase(RotatedBitmap bitmap, boolean resetBase) {
        this.bitmap = bitmap;
        Bitmap shown = bitmap.getRotatedBitmap();
        setImageBitmap(shown);
        // Without resetBase the previous matrix stays, and the picture is shown at the old fit.
        if (resetBase) {
            fitBase();
        }
        setImageMatrix(baseMatrix);
    }

    /**
     * Fits the whole picture: scale is the smaller of the two ratios, and leftover space is split
     * evenly on both sides. Example: a 1000x500 view and a 2000x2000 picture give scale 0.25, a
     * 500x500 picture, and an offset of 250 across and 0 down.
     */
    private void fitBase() {
        baseMatrix.reset();
        // Before layout the size is 0, so the matrix stays identity and onLayout fits it later.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
    }

    /** Maps the turned picture's pixels to the view. */
    public Matrix getUnrotatedMatrix() {
        // A copy, so a caller changing it does not move the shown picture.
        return new Matrix(baseMatrix);
    }

    public void addHighlightView(HighlightView hv) {
        highlightViews.add(hv);
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // On a size change, re-fit and hand the boxes the new matrix so their screen positions
        // follow the picture.
        if (changed && bitmap != null) {
            fitBase();
            setImageMatrix(baseMatrix);
            for (HighlightView hv : highlightViews) {
                hv.setMatrix(baseMatrix);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (HighlightView hv : highlightViews) {
            hv.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The first box in list order that reports a hit wins; a touch outside every box
                // captures nothing.
                for (HighlightView hv : highlightViews) {
                    int edges = hv.getHit(event.getX(), event.getY());
                    if (edges != HighlightView.GROW_NONE) {
                        motionHighlight = hv;
                        motionEdges = edges;
                        lastX = event.getX();
                        lastY = event.getY();
                        hv.setFocus(true);
                        break;
                    }
                }
                // The down event is consumed even without a hit, so the following move and up
                // events still reach this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (motionHighlight != null) {
                    // Deltas are in view pixels; HighlightView divides them by the scale.
                    motionHighlight.handleMotion(motionEdges, event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releases the capture; the box keeps its focus.
                motionHighlight = null;
                return true;
            default:
                return true;
        }
    }
}
