package com.vallenix.android.ui.shadow;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that casts the shadow of its background outline: give it a background and an
 * android:elevation.
 */
public class ShadowConstraintLayout extends ConstraintLayout {

    public ShadowConstraintLayout(@NonNull Context context) {
        super(context);
    }

    public ShadowConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fills the background with the colour (a selected option's colour), keeping a shape's corners. */
    public void applyColor(int color) {
        if (getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) getBackground().mutate()).setColor(color);
        } else {
            setBackgroundColor(color);
        }
    }

    /**
     * Rounds the background's corners, in pixels: top left, top right, bottom right, bottom left.
     * A plain colour background keeps its colour.
     */
    public void setCornerRadius(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        GradientDrawable shape;
        if (getBackground() instanceof GradientDrawable) {
            shape = (GradientDrawable) getBackground().mutate();
        } else {
            shape = new GradientDrawable();
            if (getBackground() instanceof ColorDrawable) {
                shape.setColor(((ColorDrawable) getBackground()).getColor());
            }
            setBackground(shape);
        }
        shape.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
    }

    /**
     * A shadow of the colour, at the alpha given, cast by the background's outline. The platform
     * draws it from the elevation (blur), so the offsets and the blur style are not drawn apart.
     */
    public void setShadow(int radius, int dx, int dy, int blur, int color, byte alpha, BlurMaskFilter.Blur style) {
        setElevation(blur);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int shadowColor = (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
            setOutlineAmbientShadowColor(shadowColor);
            setOutlineSpotShadowColor(shadowColor);
        }
    }
}
