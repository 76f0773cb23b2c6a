/*
 * Keeps one GradientDrawable as the view's background: setBgColor sets its fill and installs it,
 * and setCornerRadius rounds it, then installs it again and redraws.
 */
package com.vallenix.android.ui.shadow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A plain view filled with a rounded colour; it casts the shadow of that outline when given an
 * android:elevation.
 */
public class ShadowView extends View {
    /**
     * Both setters share this shape, so a colour set before or after the radius ends up on the
     * same drawable.
     */
    private final GradientDrawable background = new GradientDrawable();

    public ShadowView(@NonNull Context context) {
        this(context, null);
    }

    public ShadowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBgColor(int color) {
        background.setColor(color);
        setBackground(background);
    }

    public void setCornerRadius(int radius) {
        background.setCornerRadius(radius);
        // A colour from XML or setBackgroundColor sits in a ColorDrawable; copying it over keeps
        // rounding from dropping the colour.
        if (getBackground() instanceof ColorDrawable) {
            background.setColor(((ColorDrawable) getBackground()).getColor());
        }
        setBackground(background);
        invalidate();
    }
}
