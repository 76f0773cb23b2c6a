package unnamed;

/**
 * Colour ids by name, for the code that names them through this class.
 */
public class AppColors {
    public static final int fb_white = R.color.fb_white;
}
