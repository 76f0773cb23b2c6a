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
 * One dot per page of a ViewPager2, the current one in the selected colour. setStyle takes the two
 * colours, then optionally the selected dot's width, the other dots' width, and last the gap.
 */
public class DotsIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dot = new RectF();
    private int normalColor = 0xFFD1D3DD;
    private int selectedColor = 0xFF3C7CFC;
    private int selectedWidth;
    private int normalWidth;
    private int gap;
    private int count;
    private int current;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        selectedWidth = normalWidth = (int) (5 * density);
        gap = (int) (5 * density);
    }

    public void setStyle(int normalColor, int selectedColor, int... dimens) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        if (dimens.length >= 2) {
            selectedWidth = dimens[0];
            normalWidth = dimens[1];
        }
        if (dimens.length >= 3) {
            gap = dimens[dimens.length - 1];
        }
        requestLayout();
        invalidate();
    }

    public void attachViewPager(ViewPager2 pager) {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        count = adapter == null ? 0 : adapter.getItemCount();
        current = pager.getCurrentItem();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    count = adapter.getItemCount();
                    requestLayout();
                    invalidate();
                }
            });
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    public void attachToPager(ViewPager2 pager) {
        attachViewPager(pager);
    }

    public void attachTo(ViewPager2 pager) {
        attachViewPager(pager);
    }

    public void bindViewPager(ViewPager2 pager) {
        attachViewPager(pager);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count <= 0 ? 0 : selectedWidth + (count - 1) * (normalWidth + gap);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(Math.min(selectedWidth, normalWidth), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = Math.min(selectedWidth, normalWidth);
        float x = 0;
        for (int i = 0; i < count; i++) {
            float width = i == current ? selectedWidth : normalWidth;
            paint.setColor(i == current ? selectedColor : normalColor);
            dot.set(x, 0, x + width, height);
            canvas.drawRoundRect(dot, height / 2, height / 2, paint);
            x += width + gap;
        }
    }
}
