package unnamed;

/**
 * Colour ids by name, for the code that names them through this class.
 */
public class ResColors {
    public static final int fb_black = R.color.fb_black;
}
