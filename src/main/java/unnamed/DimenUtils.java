/*
 * Almost every method hands the value to DensityUtils and so uses the system display metrics;
 * toPixels and spToPx that take a Context read that context's metrics instead.
 */
package unnamed;

import android.content.Context;

/**
 * dp to pixel conversion under the name that dialogs and layouts use; the work is DensityUtils'.
 */
public class DimenUtils {

    public static int dpToPx(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static int dpToPx(int dp) {
        // The int is widened to float, so 3 and 3f give the same pixels.
        return DensityUtils.dpToPx(dp);
    }

    public static int dp(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static int dp(int dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int dp2px(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static int dpInt(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static int dpInt(int dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static int toPixels(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static int toPixels(Context context, float dp) {
        // Rounds dp times the context's density: 10dp at density 2.75 is 27.5, giving 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static float dpToPxF(float dp) {
        return DensityUtils.dpToPxFloat(dp);
    }

    public static float dpFloat(float dp) {
        return DensityUtils.dpToPxFloat(dp);
    }

    public static int sp2px(float sp) {
        return DensityUtils.sp(sp);
    }

    public static float spToPx(android.content.Context context, float sp) {
        // Not rounded: 14sp at a scaled density of 3 gives 42.0.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int dpToPxInt(int dp) {
        // Goes through the dpToPx(int) overload above.
        return dpToPx(dp);
    }
}
