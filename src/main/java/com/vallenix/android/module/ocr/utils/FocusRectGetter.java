package com.vallenix.android.module.ocr.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;

import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor;

import java.util.function.Function;

import unnamed.UnitValue;

/**
 * Where the crop box starts on a captured picture: the part that the capture screen's guides
 * framed (the whole picture without guides). With auto-detect the answer comes off the UI thread;
 * the first commit holds no detection model, so it is the guides' frame too.
 */
public class FocusRectGetter {
    public final Activity activity;
    public final GuidesDecor guidesDecor;
    public final boolean autoDetect;

    public FocusRectGetter(Activity activity, GuidesDecor guidesDecor, boolean autoDetect) {
        this.activity = activity;
        this.guidesDecor = guidesDecor;
        this.autoDetect = autoDetect;
    }

    public RectF getRect(Bitmap bitmap) {
        if (guidesDecor == null) {
            return new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        return guidesDecor.getFrame(bitmap.getWidth(), bitmap.getHeight());
    }

    public void getRectAsync(Bitmap bitmap, Function<RectF, UnitValue> callback) {
        new Thread(() -> callback.apply(getRect(bitmap)), "focus-rect").start();
    }
}
