/*
 * Draws five star outlines and fills each one in gold up to the score, which is kept between 0 and
 * 5. Without a listener the bar only shows the score. With one, lifting a finger sets a whole-star
 * score from the touch position and reports it.
 */
package com.vallenix.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/** Five stars that show a score out of five, filled up to the score (halves included). */
public class RatingBar extends View {
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float score;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScore(float score) {
        // 7 becomes 5 and -1 becomes 0, so onDraw never fills more or less than all the stars.
        this.score = Math.max(0, Math.min(STARS, score));
        invalidate();
    }

    public float getScore() {
        return score;
    }

    /** Hears the score that the user gives by tapping a star. */
    public interface OnScoreChangeListener {
        void onScoreChange(float score);
    }

    @Nullable
    private OnScoreChangeListener scoreChangeListener;

    /** With a listener the stars take taps (the tapped star's number becomes the score); without, they only show it. */
    public void setOnScoreChangeListener(@Nullable OnScoreChangeListener listener) {
        scoreChangeListener = listener;
        setClickable(listener != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scoreChangeListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The width is split into five equal slots, and the slot count is rounded up. With
            // width 100 a tap at x = 45 gives 45 / 20 = 2.25, so the score is 3. A tap at exactly
            // x = 0 gives 0.
            setScore((float) Math.ceil(event.getX() / (getWidth() / (float) STARS)));
            scoreChangeListener.onScoreChange(score);
        }
        // Taking every event, ACTION_DOWN included, is what lets the matching ACTION_UP reach this
        // view.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        // Five stars of 12dp with four gaps of a third of a star. A size of 36 px gives 5 × 36 +
        // 12 × 4 = 228 px.
        setMeasuredDimension(resolveSize(size * STARS + size / 3 * (STARS - 1), widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight();
        // The gap comes from the actual width, so extra width spreads the stars apart and the
        // stars stay as tall as the view.
        float gap = STARS > 1 ? (getWidth() - size * STARS) / (STARS - 1) : 0;
        for (int i = 0; i < STARS; i++) {
            float left = i * (size + gap);
            // The share of star i to fill: a score of 2.5 gives 0.5 for i = 2, and 0 for i = 3
            // once the negative value is clamped.
            float fill = Math.max(0, Math.min(1, score - i));
            paint.setColor(Color.parseColor("#E5E7EC"));
            star.reset();
            // Ten points 36° apart, starting at the top (-90°). Even points lie on the outer
            // radius, half the size, and odd points on the inner radius, a fifth of the size.
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? size / 2 : size / 5;
                float x = left + size / 2 + (float) (r * Math.cos(angle));
                float y = size / 2 + (float) (r * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            canvas.drawPath(star, paint);
            if (fill > 0) {
                canvas.save();
                // Clipping to the left share paints gold only over that part of the grey star.
                // save and restore keep the clip from reaching the next star.
                canvas.clipRect(left, 0, left + size * fill, size);
                paint.setColor(Color.parseColor("#FFB300"));
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }
}
