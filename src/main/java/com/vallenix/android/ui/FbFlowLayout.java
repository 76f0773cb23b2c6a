/*
 * Wraps the children into rows for measuring and again for placing them. onMeasure measures each
 * child and adds up the widest row and the total row height. onLayout then places children at the
 * positions that the same wrapping rule gives, using the widths stored by onMeasure. Children
 * marked GONE take no space in either pass, so the two passes agree on which children share a row.
 */
package com.vallenix.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, left to right, starting a new row when the next child does not
 * fit: itemSpacing apart in a row, lineSpacing between rows.
 */
public class FbFlowLayout extends ViewGroup {
    /**
     * Added after every child, and taken off again for the last child of a row, so a row has one
     * gap fewer than it has children.
     */
    private int itemSpacing;
    private int lineSpacing;

    public FbFlowLayout(Context context) {
        super(context);
    }

    public FbFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
        requestLayout();
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit the wrap test can never pass, so every child stays in a single row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test keeps a child wider than maxWidth from opening an empty row; it sits
            // alone on its own row instead.
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + lineSpacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + itemSpacing;
            // Widths 40 and 30 with spacing 10 give x = 50, then 90, so widest becomes 40, then
            // 80.
            widest = Math.max(widest, x - itemSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = widest + getPaddingLeft() + getPaddingRight();
        // y is the top of the last row, so that row's own height still has to be added.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The same wrap test as onMeasure, shifted by the left padding, because x starts there
            // instead of at 0.
            if (x > getPaddingLeft() && x + w > maxRight) {
                y += rowHeight + lineSpacing;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + itemSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
