package com.vallenix.android.module.ocr.base.ui.guides;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.io.Serializable;

/**
 * What the capture screen draws over the camera picture to line the paper up, handed to
 * CaptureActivity in its intent under this class's name. Its frame is also where the crop box
 * starts.
 */
public abstract class GuidesDecor implements Serializable {
    protected int orientation;

    /** Takes the device's tilt in degrees; true when the guides must be drawn again. */
    public boolean setOrientation(int orientation, boolean animate) {
        if (this.orientation == orientation) {
            return false;
        }
        this.orientation = orientation;
        return true;
    }

    public abstract void draw(Canvas canvas, int width, int height);

    /** The part of a width x height picture inside the guides; all of it by default. */
    public RectF getFrame(int width, int height) {
        return new RectF(0, 0, width, height);
    }
}
