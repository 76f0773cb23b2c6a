package com.vallenix.android.ui.shadow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.LinearLayout;

/**
 * A LinearLayout that casts the shadow of its background outline: give it a background and an
 * android:elevation.
 */
public class ShadowLinearLayout extends LinearLayout {
    private final GradientDrawable background = new GradientDrawable();

    public ShadowLinearLayout(@NonNull Context context) {
        super(context);
    }

    public ShadowLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBgColor(int color) {
        background.setColor(color);
        setBackground(background);
    }

    /** Corner radii in pixels: top left, top right, bottom right, bottom left. */
    public void setCornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        background.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        if (getBackground() instanceof ColorDrawable) {
            background.setColor(((ColorDrawable) getBackground()).getColor());
        }
        setBackground(background);
    }

    /** The shadow's size in pixels, cast by the background's outline. */
    public void setShadowRadius(int radius) {
        setElevation(radius);
    }
}
