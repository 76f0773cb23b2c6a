/*
 * Draws a progress ring: a light full-circle track under a stroked arc spanning progress times 360
 * degrees, with progress clamped to 0..1, starting at the top. The arc is painted with a
 * SweepGradient rebuilt on every draw from colors and positions, so setColors and setGradient only
 * store values and invalidate.
 */
package com.vallenix.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/** A ring that shows a progress from 0 to 1 clockwise from the top, in one colour pair or a gradient. */
public class CircleProgressBar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private int[] colors = {Color.parseColor("#3C7CFC"), Color.parseColor("#3C7CFC")};
    private float[] positions;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both strokes are 4 dp wide; at a density of 3 that is 12 px.
        float width = 4 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(width);
        track.setColor(Color.parseColor("#EEF0F5"));
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(width);
        arc.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /** The angle that the arc starts from: the top. */
    public float getStartAngle() {
        return -90;
    }

    /** The ring's outer size. */
    public int getOuterWidth() {
        return Math.min(getWidth(), getHeight());
    }

    /** The ring's stroke width. */
    public float getStroke() {
        return arc.getStrokeWidth();
    }

    public float getProgress() {
        return progress;
    }

    public void setRoundCap(boolean round) {
        arc.setStrokeCap(round ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        invalidate();
    }

    public void setColors(int startColor, int endColor) {
        colors = new int[]{startColor, endColor};
        positions = null;
        invalidate();
    }

    public void setGradient(int[] colors, float[] positions) {
        this.colors = colors;
        this.positions = positions;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke because a stroke is centred on the oval's edge; a
        // 100 px square with a 12 px stroke gives an oval from 6 to 94.
        float inset = arc.getStrokeWidth() / 2;
        float size = getOuterWidth();
        // The square of side min(width, height) is centred, so a view wider than tall gets equal
        // margins left and right.
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        bounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawOval(bounds, track);
        Shader shader = new SweepGradient(bounds.centerX(), bounds.centerY(), colors, positions);
        arc.setShader(shader);
        canvas.save();
        // A sweep gradient starts at the 3 o'clock position; rotating the canvas by -90 about the
        // centre moves both the gradient's seam and the arc's start to the top, so the colours
        // follow the progress.
        canvas.rotate(-90, bounds.centerX(), bounds.centerY());
        canvas.drawArc(bounds, 0, 360 * Math.max(0, Math.min(1, progress)), false, arc);
        canvas.restore();
    }
}
