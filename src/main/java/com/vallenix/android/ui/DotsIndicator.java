/*
 * Draws a row of rounded-rectangle dots, one per item of a ViewPager2's adapter, with the current
 * page's dot in the selected colour and size. attachViewPager reads the item count and current
 * page, then keeps both updated through an adapter observer and a page-change callback. onMeasure
 * and onDraw use the same row-width formula, and the row is centred horizontally. attachToPager,
 * attachTo and bindViewPager each just call attachViewPager.
 */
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
 * colours, then optionally the sizes: width, height, corner radii x and y, and the gap (all dots
 * alike); or the other dots' width and height, the current dot's width and height, the radii and
 * the gap.
 */
public class DotsIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dot = new RectF();
    private int normalColor = 0xFFD1D3DD;
    private int selectedColor = 0xFF3C7CFC;
    private int selectedWidth;
    private int normalWidth;
    private int selectedHeight;
    private int normalHeight;
    /**
     * A negative radius means unset; onDraw then uses half the dot's height, which gives
     * pill-shaped ends.
     */
    private float radiusX = -1;
    private float radiusY = -1;
    private int gap;
    private int count;
    private int current;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // By default every dot size and the gap are 5 dp, which is 15 px each at density 3.
        selectedWidth = normalWidth = selectedHeight = normalHeight = (int) (5 * density);
        gap = (int) (5 * density);
    }

    public void setStyle(int normalColor, int selectedColor, int... dimens) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        // Any other number of dimens leaves the sizes unchanged, so only the colours change.
        if (dimens.length == 5) {
            selectedWidth = normalWidth = dimens[0];
            selectedHeight = normalHeight = dimens[1];
            radiusX = dimens[2];
            radiusY = dimens[3];
            gap = dimens[4];
        } else if (dimens.length == 7) {
            normalWidth = dimens[0];
            normalHeight = dimens[1];
            selectedWidth = dimens[2];
            selectedHeight = dimens[3];
            radiusX = dimens[4];
            radiusY = dimens[5];
            gap = dimens[6];
        }
        requestLayout();
        invalidate();
    }

    public void attachViewPager(ViewPager2 pager) {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        // With no adapter, count is 0 and nothing is drawn; only the adapter present at this call
        // gets the observer.
        count = adapter == null ? 0 : adapter.getItemCount();
        current = pager.getCurrentItem();
        if (adapter != null) {
            // Insertions and removals reuse onChanged, which re-reads the count and requests
            // layout, because the row width depends on the count.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    count = adapter.getItemCount();
                    requestLayout();
                    invalidate();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    onChanged();
                }
            });
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // A redraw is enough here, because the row width does not depend on which dot is
                // current.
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

    public int getSelected() {
        return current;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One dot at the selected width plus count-1 dots at the normal width, each with its gap:
        // 3 dots of 5 px with a 5 px gap give 5 + 2*10 = 25 px. The height fits the taller of the
        // two dot kinds.
        int width = count <= 0 ? 0 : selectedWidth + (count - 1) * (normalWidth + gap);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(Math.max(selectedHeight, normalHeight) + getPaddingTop() + getPaddingBottom(),
                        heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = count <= 0 ? 0 : selectedWidth + (count - 1) * (normalWidth + gap);
        float x = (getWidth() - width) / 2f;
        for (int i = 0; i < count; i++) {
            boolean isCurrent = i == current;
            float w = isCurrent ? selectedWidth : normalWidth;
            float h = isCurrent ? selectedHeight : normalHeight;
            float top = (getHeight() - h) / 2f;
            paint.setColor(isCurrent ? selectedColor : normalColor);
            dot.set(x, top, x + w, top + h);
            canvas.drawRoundRect(dot, radiusX < 0 ? h / 2 : radiusX, radiusY < 0 ? h / 2 : radiusY, paint);
            // Each step moves by the dot's own width plus the gap, which matches the width formula
            // when current is within 0..count-1.
            x += w + gap;
        }
    }
}
