package com.vallenix.android.ui;

import android.content.Context;
import android.graphics.Outline;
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

    public void setBgColor(int color) {
        setBackgroundColor(color);
    }
}
