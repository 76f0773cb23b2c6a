/*
 * Holds one GuidesDecor and has it paint itself across the view's full size at every draw;
 * setDecor swaps it, and a null decor draws nothing.
 */
package com.vallenix.android.module.ocr.base.ui.guides;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/** Draws the capture screen's guides over the camera picture. */
public class GuidesView extends View {
    private GuidesDecor decor;

    public GuidesView(Context context) {
        super(context);
    }

    public GuidesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDecor(GuidesDecor decor) {
        this.decor = decor;
        // Requests a redraw so the new guides show at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (decor != null) {
            decor.draw(canvas, getWidth(), getHeight());
        }
    }
}
