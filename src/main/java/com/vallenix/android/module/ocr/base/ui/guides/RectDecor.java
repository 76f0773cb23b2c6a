package com.vallenix.android.module.ocr.base.ui.guides;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A frame to hold the paper in: widthFactor of the width across, marginX and marginY pixels from
 * the sides and the top and bottom, with its advice inside.
 */
public class RectDecor extends GuidesDecor {
    public final float widthFactor;
    public final int marginX;
    public final int marginY;
    public final TextDecor textDecor;

    public RectDecor(float widthFactor, int marginX, int marginY, TextDecor textDecor) {
        this.widthFactor = widthFactor;
        this.marginX = marginX;
        this.marginY = marginY;
        this.textDecor = textDecor;
    }

    @Override
    public RectF getFrame(int width, int height) {
        float w = Math.min(width * widthFactor, width - 2f * marginX);
        float left = (width - w) / 2f;
        return new RectF(left, marginY, left + w, height - marginY);
    }

    @Override
    public void draw(Canvas canvas, int width, int height) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3f);
        canvas.drawRect(getFrame(width, height), paint);
        if (textDecor != null) {
            textDecor.draw(canvas, width, height);
        }
    }
}
