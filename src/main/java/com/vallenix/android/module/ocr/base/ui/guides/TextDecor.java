/*
 * Draws its text one line per newline, centred across and starting at yFactor of the height, with
 * a text size that follows the height; empty or null text draws nothing.
 */
package com.vallenix.android.module.ocr.base.ui.guides;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

/**
 * A line of advice over the camera picture, centred across and at yFactor of the height.
 */
public class TextDecor extends GuidesDecor {
    public final String text;
    public final float yFactor;

    public TextDecor(String text, float yFactor) {
        this.text = text;
        this.yFactor = yFactor;
    }

    @Override
    public void draw(Canvas canvas, int width, int height) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Example: a height of 800 gives 20 px text, and baselines 28 px apart.
        paint.setTextSize(height / 40f);
        paint.setTextAlign(Paint.Align.CENTER);
        String[] lines = text.split("\n");
        float y = height * yFactor;
        for (String line : lines) {
            canvas.drawText(line, width / 2f, y, paint);
            y += paint.getTextSize() * 1.4f;
        }
    }
}
