/*
 * getSize reserves the text width plus horizontal padding and twice the margin, and draw fits the
 * badge into that width, so the two must change together. Vertically the badge spans from ascent
 * minus top padding to descent plus bottom padding around the baseline y. The text is drawn on
 * that baseline, shifted right by the left padding. Padding and radius start at 0 until the
 * chained setters set them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

/**
 * Draws its text on a rounded badge: a left-to-right gradient from startColor to endColor with a
 * shadow (radius, dx, dy, colour), the text in textColor (-1: white), the badge margin
 * (horizontal) around it and the padding inside it.
 */
public class RoundedBackgroundSpan extends ReplacementSpan {
    private final int startColor;
    private final int endColor;
    private final int textColor;
    private final int shadowRadius;
    private final int margin;
    private final int shadowDx;
    private final int shadowDy;
    private final int shadowColor;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private float radius;

    public RoundedBackgroundSpan(int startColor, int endColor, int textColor, int shadowRadius, int margin,
                                 int shadowDx, int shadowDy, int shadowColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.textColor = textColor;
        this.shadowRadius = shadowRadius;
        this.margin = margin;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowColor = shadowColor;
    }

    public RoundedBackgroundSpan setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        return this;
    }

    public RoundedBackgroundSpan setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text 40.4 wide rounds to 40; padding 8 and 8 and margin 4 give 40 + 16 + 8 =
        // 64. fm is left untouched, so vertical padding does not make the line taller.
        return Math.round(paint.measureText(text, start, end)) + paddingLeft + paddingRight + 2 * margin;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        float width = paint.measureText(text, start, end);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // With x 0, margin 4, width 40 and padding 8 and 8, the badge runs from 4 to 60, leaving
        // the second margin of 4 up to the 64 that getSize reserved.
        RectF badge = new RectF(x + margin, y + metrics.ascent - paddingTop,
                x + margin + width + paddingLeft + paddingRight, y + metrics.descent + paddingBottom);
        // A new paint per draw keeps the shader and shadow off the caller's paint.
        Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Both y values are 0, so the gradient is horizontal across the badge only; CLAMP keeps
        // the end colours beyond it.
        background.setShader(new LinearGradient(badge.left, 0, badge.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        background.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        canvas.drawRoundRect(badge, radius, radius, background);
        // The shared paint's colour is restored afterwards, since the same paint draws the text
        // around the span.
        int color = paint.getColor();
        paint.setColor(textColor == -1 ? 0xFFFFFFFF : textColor);
        canvas.drawText(text, start, end, badge.left + paddingLeft, y, paint);
        paint.setColor(color);
    }
}
