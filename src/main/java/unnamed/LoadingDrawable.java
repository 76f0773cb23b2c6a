/*
 * A spinner drawable that draws twelve capsule-shaped spokes around the centre at 30-degree steps,
 * with opacity rising around the ring. A ValueAnimator built in the constructor drives the
 * rotation angle and invalidates the drawable on each update. start, stop and isRunning delegate
 * to that animator, so they work as soon as the drawable exists.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class LoadingDrawable extends Drawable implements Animatable {
    public ValueAnimator animator;
    public int angle = 0;
    public Path spokePath = new Path();
    public Paint paint;

    public LoadingDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFAAAAAA);
        setupAnimator();
    }

    public final void setupAnimator() {
        // The value sweeps 30 to 3600 degrees over 10 seconds and restarts forever. 3600 is a
        // whole number of turns, so the restart jump back to 30 looks like one ordinary 30-degree
        // step.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                angle = (int)valueAnimator.getAnimatedValue();
                // Integer division snaps the angle to a multiple of 30, so the spinner ticks one
                // spoke at a time. For example, 59 becomes 30 and 60 stays 60.
                angle = angle / 30 * 30;
                invalidateSelf();
            }
        });
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        canvas.save();
        canvas.rotate(angle, width / 2, height / 2);
        // The spoke radius is a twentieth of the width and at least 1px. With width 100 the radius
        // is 5: end caps are centred at x 95 and 75, joined by a rectangle, so each spoke spans x
        // 70..100 and is 10px tall.
        int spokeRadius = Math.max(1, width / 20);
        for (int i = 0; i < 12; i++) {
            spokePath.reset();
            spokePath.addCircle(width - spokeRadius, height / 2, spokeRadius, Path.Direction.CW);
            spokePath.addRect(width - spokeRadius * 5, height / 2 - spokeRadius, width - spokeRadius, height / 2 + spokeRadius, Path.Direction.CW);
            spokePath.addCircle(width - spokeRadius * 5, height / 2, spokeRadius, Path.Direction.CW);
            // 255 / 15 is 17 in integer math, so alpha runs 85, 102, ... and reaches 255 at i =
            // 10. The cap keeps i = 11 (272) at 255, so the last two spokes are fully opaque.
            paint.setAlpha(Math.min(255, (i + 5) * (255 / 15)));
            // Rotations accumulate inside the save, 30 degrees per spoke, for 12 * 30 = 360. The
            // restore undoes both these rotations and the animation angle.
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(spokePath, paint);
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because the spokes are partly transparent and leave most of the bounds
        // uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Both start and stop check isRunning first, so calling either of them twice has no
        // further effect.
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
