package com.vallenix.android.ui.shadow;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text button that casts the shadow of its background outline: give it a background and an
 * android:elevation.
 */
public class ShadowButton extends AppCompatTextView {

    public ShadowButton(@NonNull Context context) {
        super(context);
    }

    public ShadowButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The background that the fill, border and corner setters draw; it replaces any other
     * background the first time one of them is called.
     */
    private GradientDrawable shape;
    private int borderWidth;
    private int borderColor;

    private GradientDrawable shape() {
        if (shape == null) {
            shape = new GradientDrawable();
        }
        if (getBackground() != shape) {
            setBackground(shape);
        }
        return shape;
    }

    public void setCornerRadius(int radius) {
        shape().setCornerRadius(radius);
    }

    public void setFillColor(int color) {
        shape().setColor(color);
    }

    public void setSolidColor(int color) {
        setFillColor(color);
    }

    public void setColor(int color) {
        setFillColor(color);
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        shape().setStroke(borderWidth, borderColor);
    }

    public ShadowButton setBorderColor(int color) {
        borderColor = color;
        shape().setStroke(borderWidth, borderColor);
        return this;
    }

    public void setButtonColor(int color) {
        setFillColor(color);
    }

    /** The fill colour, for chained calls. */
    public ShadowButton setBgColor(int color) {
        setFillColor(color);
        return this;
    }

    /**
     * A shadow of the given colour around the rounded outline: cornerRadius rounds the background,
     * blur is the elevation that casts it (0 for none). The platform casts it straight down, so
     * the offsets dx and dy are not drawn apart.
     */
    public void setShadow(int cornerRadius, int dx, int dy, int blur, int color) {
        shape().setCornerRadius(cornerRadius);
        setElevation(blur);
        setShadowColor(color);
    }

    /**
     * The colour of the elevation shadow (Android 9 and later).
     */
    public void setShadowColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setOutlineAmbientShadowColor(color);
            setOutlineSpotShadowColor(color);
        }
    }
}
