package com.vallenix.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * One rounded dot for each page of a ViewPager2, the current page's in the selected colour.
 */
public class DotsIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int normalColor = 0xFFB5BCC7;
    private int selectedColor = 0xFF000000;
    private int dotWidth = 10;
    private int dotHeight = 10;
    private float radiusX = 5;
    private float radiusY = 5;
    private int spacing = 10;
    private int count;
    private int selected;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyle(int normalColor, int selectedColor, int dotWidth, int dotHeight,
                         int radiusX, int radiusY, int spacing) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.dotWidth = dotWidth;
        this.dotHeight = dotHeight;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.spacing = spacing;
        requestLayout();
        invalidate();
    }

    /** Follows the pager's pages and its current page. */
    public void bindViewPager(ViewPager2 pager) {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        count = adapter == null ? 0 : adapter.getItemCount();
        selected = pager.getCurrentItem();
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    public int getSelected() {
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count * dotWidth + Math.max(0, count - 1) * spacing + getPaddingLeft() + getPaddingRight();
        int height = dotHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = (getWidth() - (count * dotWidth + Math.max(0, count - 1) * spacing)) / 2f;
        float top = (getHeight() - dotHeight) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? selectedColor : normalColor);
            rect.set(left, top, left + dotWidth, top + dotHeight);
            canvas.drawRoundRect(rect, radiusX, radiusY, paint);
            left += dotWidth + spacing;
        }
    }
}
