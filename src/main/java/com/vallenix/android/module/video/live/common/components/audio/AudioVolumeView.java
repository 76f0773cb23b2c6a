/*
 * Draws a mic level from 0 to 100 as a bar that fills the view from the bottom. setVolume clamps
 * the level and redraws only when the level changes.
 */
package com.vallenix.android.module.video.live.common.components.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/** How loud a speaker is now (0-100): a mic level drawn as a bar that fills from the bottom. */
public class AudioVolumeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int volume;

    public AudioVolumeView(Context context) {
        this(context, null);
    }

    public AudioVolumeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#2ED3A0"));
    }

    public void setVolume(int volume) {
        // Out-of-range levels are pinned to the ends: 150 becomes 100, and -5 becomes 0.
        int clamped = Math.max(0, Math.min(100, volume));
        if (clamped != this.volume) {
            this.volume = clamped;
            invalidate();
        }
    }

    public int getVolume() {
        return volume;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The top is the share of the height above the level. For a height of 200 px at volume 30,
        // top is 140, so the bar covers the bottom 60 px.
        float top = getHeight() * (1 - volume / 100f);
        canvas.drawRect(0, top, getWidth(), getHeight(), paint);
    }
}
