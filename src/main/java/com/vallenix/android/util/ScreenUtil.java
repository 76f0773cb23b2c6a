package com.vallenix.android.util;

/**
 * The screen's display mode. The app draws in colour: nothing in this program switches it to the
 * gray (mourning) mode, so isGrayScreen answers false.
 */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static boolean isGrayScreen() {
        return false;
    }
}
