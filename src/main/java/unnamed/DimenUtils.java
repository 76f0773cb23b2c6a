package unnamed;

/**
 * dp to pixel conversion under the name that dialogs and layouts use; the work is DensityUtils'.
 */
public class DimenUtils {

    public static int dpToPx(float dp) {
        return DensityUtils.dpToPx(dp);
    }
}
