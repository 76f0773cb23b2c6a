package unnamed;

/**
 * Drawable ids by name, for the code that names them through this class.
 */
public class DrawableR {
    public static final int video_direction_next_ic = R.drawable.video_direction_next_ic;
    public static final int video_direction_prev_ic = R.drawable.video_direction_prev_ic;
}
