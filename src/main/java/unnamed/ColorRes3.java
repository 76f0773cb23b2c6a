/*
 * The fields hold ids, not colour values; resolve them, for example with ColorHelper.getColor,
 * before painting.
 */
package unnamed;

/** Colour ids by name, for the code that names them through this class. */
public class ColorRes3 {
    public static final int play_status_btn_coming_color = R.color.play_status_btn_coming_color;
    public static final int play_status_btn_live_color = R.color.play_status_btn_live_color;
    public static final int play_status_btn_replay_color = R.color.play_status_btn_replay_color;
    public static final int play_status_btn_finish_color = R.color.play_status_btn_finish_color;
    public static final int play_status_btn_progress_color = R.color.play_status_btn_progress_color;
    public static final int ke_home_tab_content_select = R.color.ke_home_tab_content_select;
    public static final int ke_home_tab_content_unselect = R.color.ke_home_tab_content_unselect;
    /**
     * Reads the same R.color entry as ColorRes.fb_blue and ColorIds.fb_blue, so all three hold one
     * id.
     */
    public static final int fb_blue = R.color.fb_blue;
    public static final int ke_comment_text_color = R.color.ke_comment_text_color;
}
