package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts dp to pixels with the display metrics of the system resources, so no Context is needed.
 */
public class DensityUtils {

    /** dp to whole pixels, rounded to the nearest: 1.5dp at density 3 gives 5 (4.5 rounded). */
    public static int dpToPx(float dp) {
        return Math.round(dpToPxFloat(dp));
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    /** Pixels to whole dp, rounded to the nearest. */
    public static int pxToDp(float px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static int pxToDp(int px) {
        return pxToDp((float) px);
    }

    /** sp to whole pixels, with the system's font scale. */
    public static int sp(float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Resources.getSystem().getDisplayMetrics()));
    }

    public static int sp2px(float sp) {
        return sp(sp);
    }

    public static float dpToPxFloat(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }
}
