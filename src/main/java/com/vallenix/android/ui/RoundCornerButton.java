/*
 * Clips the view to a pill shape: an outline with a radius of half the shorter side, so 200 × 60
 * gives 30. The border setters all change one shared GradientDrawable and set it again as the
 * background. setBgColor puts a plain color in its place, and the next border setter brings the
 * border back.
 */
package com.vallenix.android.ui;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text button whose background is clipped to a rounded rectangle with fully round ends: the
 * corner radius is half of the shorter side.
 */
public class RoundCornerButton extends AppCompatTextView {

    public RoundCornerButton(@NonNull Context context) {
        this(context, null);
    }

    public RoundCornerButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int width = view.getWidth();
                int height = view.getHeight();
                outline.setRoundRect(0, 0, width, height, Math.min(width, height) / 2f);
            }
        });
        setClipToOutline(true);
    }

    private final GradientDrawable border = new GradientDrawable();
    private int borderColor;
    private int borderWidth;

    /** A rounded outline (color, width, corner radius) drawn as the button's background. */
    public RoundCornerButton setBorderColor(int color) {
        borderColor = color;
        // setStroke needs both the width and the color, so both are stored and the two setters can
        // be called in any order. Until a width is set the stroke is 0 wide.
        border.setStroke(borderWidth, borderColor);
        setBackground(border);
        return this;
    }

    public RoundCornerButton setBorderWidth(int width) {
        borderWidth = width;
        border.setStroke(borderWidth, borderColor);
        setBackground(border);
        return this;
    }

    public RoundCornerButton setCornerRadius(float radius) {
        border.setCornerRadius(radius);
        setBackground(border);
        return this;
    }

    public void setBgColor(int color) {
        setBackgroundColor(color);
    }
}
