/*
 * A ConstraintLayout that shifts itself left by overflowWidth to keep its leftmost strip hidden,
 * and slides the strip into view when selected. collapsed mirrors the current state: setSelect
 * jumps straight to a state, and animateSelect animates translationX to it.
 */
package com.vallenix.android.ke.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.DimenUtils;

public class OverflowConstraintLayout extends ConstraintLayout {

    public boolean collapsed;
    /**
     * Field initializers run before the constructor body, so the collapse() call there already
     * shifts by 33dp.
     */
    public int overflowWidth = DimenUtils.dp(33);

    public OverflowConstraintLayout(@NonNull Context context) {
        this(context, null);
    }

    public OverflowConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverflowConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public OverflowConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Every instance starts collapsed, whichever constructor is used.
        collapse();
    }

    public void collapse() {
        setTranslationX(-overflowWidth);
        collapsed = true;
    }

    public void animateSelect(boolean select) {
        // Skips calls that would not change the state: when collapsed is false, a select of true
        // returns here without starting an animation.
        if (collapsed == !select) {
            return;
        }
        collapsed = !select;


        // With only an end value given, the animation starts from the current translation, so
        // reversing it partway continues from wherever the view is.
        ObjectAnimator translateAnim = ObjectAnimator.ofFloat(this, "translationX", select ? 0 : -overflowWidth);
        translateAnim.start();
    }

    // Measures children with extra width so the hidden overflow part is laid out off-screen.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        // Children get widthSize plus overflowWidth in the same mode: an exact 1080px width with a
        // 99px overflowWidth becomes an exact 1179px.
        int observeWidthSpec = View.MeasureSpec.makeMeasureSpec(overflowWidth + widthSize, widthMode);
        setMeasuredDimension(widthSize, getMeasuredHeight());
        super.onMeasure(observeWidthSpec, heightMeasureSpec);
    }

    public void setSelect(boolean select) {
        collapsed = !select;
        // Jumps to the end position with no animation, and unlike animateSelect it runs even when
        // the state is unchanged.
        setTranslationX(collapsed ? -overflowWidth : 0);
    }
}
