package unnamed;

/**
 * Drawable ids by name, for the code that names them through this class.
 */
public class DrawableResourceIds {
    public static final int complain_tag_item_divider_horizontal = R.drawable.complain_tag_item_divider_horizontal;
    public static final int video_mic_switch_ppt_mode = R.drawable.video_mic_switch_ppt_mode;
    public static final int video_mic_switch_video_mode = R.drawable.video_mic_switch_video_mode;
    public static final int video_player_curr_mic_video_on = R.drawable.video_player_curr_mic_video_on;
}
