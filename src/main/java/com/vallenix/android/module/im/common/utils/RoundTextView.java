/*
 * A text view drawn on a filled circle. onMeasure forces a square size, draw paints the circle and
 * then the text over it, and setBackgroundColor is redirected to the circle's paint color.
 * avatarIds is a shared table of avatar drawables.
 */
package com.vallenix.android.module.im.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ImDrawables;

public class RoundTextView extends AppCompatTextView {
    /**
     * Holds 27 drawable ids in the order avatar_a to avatar_z, then avatar_else at index 26.
     */
    public static final int[] avatarIds;
    public Paint circlePaint;
    public PaintFlagsDrawFilter drawFilter;

    static {
        int[] ids = new int[]{ImDrawables.avatar_a, ImDrawables.avatar_b, ImDrawables.avatar_c, ImDrawables.avatar_d, ImDrawables.avatar_e, ImDrawables.avatar_f, ImDrawables.avatar_g, ImDrawables.avatar_h, ImDrawables.avatar_i, ImDrawables.avatar_j, ImDrawables.avatar_k, ImDrawables.avatar_l, ImDrawables.avatar_m, ImDrawables.avatar_n, ImDrawables.avatar_o, ImDrawables.avatar_p, ImDrawables.avatar_q, ImDrawables.avatar_r, ImDrawables.avatar_s, ImDrawables.avatar_t, ImDrawables.avatar_u, ImDrawables.avatar_v, ImDrawables.avatar_w, ImDrawables.avatar_x, ImDrawables.avatar_y, ImDrawables.avatar_z, ImDrawables.avatar_else};
        avatarIds = ids;
    }

    public RoundTextView(Context context) {
        super(context);
        this.circlePaint = new Paint();
        // The filter is set on the canvas in draw, so it applies to both the circle and the text
        // drawn by super.
        this.drawFilter = new PaintFlagsDrawFilter(0, 3);
        this.circlePaint.setColor(-1);
        this.circlePaint.setAntiAlias(true);
    }

    public RoundTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.circlePaint = new Paint();
        this.drawFilter = new PaintFlagsDrawFilter(0, 3);
        this.circlePaint.setColor(-1);
        this.circlePaint.setAntiAlias(true);
    }

    public RoundTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.circlePaint = new Paint();
        this.drawFilter = new PaintFlagsDrawFilter(0, 3);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.setDrawFilter(this.drawFilter);
        // The circle is centered and its radius is half the larger side, using integer division; a
        // 40 by 40 view gives center (20, 20) and radius 20. It is drawn before super.draw so the
        // text lands on top.
        canvas.drawCircle(this.getWidth() / 2, this.getHeight() / 2, Math.max(this.getWidth(), this.getHeight()) / 2, this.circlePaint);
        super.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // keep the view square so the circle fills it
        int size = Math.max(this.getMeasuredWidth(), this.getMeasuredHeight());
        // For example, a measured 30 by 48 view becomes 48 by 48.
        this.setMeasuredDimension(size, size);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only the circle color changes; super is not called, so the view's own background stays
        // as it was and the new color shows when the view is next drawn.
        this.circlePaint.setColor(color);
    }
}
