/*
 * Copies five drawable ids from R into public static final int constants of the same names, one
 * constant per id, so the ids can be read through this class.
 */
package unnamed;

/**
 * Drawable ids of the players, by name.
 */
public class ViewResources {
    public static final int video_control_pause_ic = R.drawable.video_control_pause_ic;
    public static final int video_control_play_ic = R.drawable.video_control_play_ic;
    public static final int video_control_fullscreen_ic = R.drawable.video_control_fullscreen_ic;
    public static final int video_control_fullscreen_exit_ic = R.drawable.video_control_fullscreen_exit_ic;
    public static final int video_loading_anim = R.drawable.video_loading_anim;
}
