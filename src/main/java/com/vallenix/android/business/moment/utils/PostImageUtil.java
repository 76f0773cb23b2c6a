package com.vallenix.android.business.moment.utils;

import android.graphics.Bitmap;

import unnamed.DensityUtils;

/** The images of moment posts: scaled to the size they are shown at, with rounded corners. */
public final class PostImageUtil {
    public static final float cornerRadius = DensityUtils.dpToPx(4);

    private PostImageUtil() {
    }

    /** The bitmap scaled by scale on both sides (at least one pixel each). */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
