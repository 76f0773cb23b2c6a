package unnamed;

/**
 * dp to pixel conversion under the name that the title bars use; the work is DensityUtils'.
 */
public class DensityUtil {

    public static int dp(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static int dpToPx(float dp) {
        return DensityUtils.dpToPx(dp);
    }
}
