/*
 * Each field copies the R.drawable id of the same name, so player, episode material, question and
 * other code can refer to them through one class. Most ids are pairs or triples picked by a state,
 * so a set must stay complete. A drawable renamed or removed in the resources breaks the matching
 * line here.
 */
package unnamed;

/** Drawable ids by name, for the code that names them through this class. */
public class Drawables {
    public static final int health_fitness_tip_gender = R.drawable.health_fitness_tip_gender;
    /**
     * The material button has three icons (download, open and disabled), one for each state of a
     * material.
     */
    public static final int ke_episode_material_button_icon_download = R.drawable.ke_episode_material_button_icon_download;
    public static final int ke_episode_material_button_icon_open = R.drawable.ke_episode_material_button_icon_open;
    public static final int ke_episode_material_button_icon_disabled = R.drawable.ke_episode_material_button_icon_disabled;
    /**
     * The video on and off ids are a pair for the bottom bar's video toggle.
     */
    public static final int video_bottom_bar_video_off = R.drawable.video_bottom_bar_video_off;
    public static final int video_bottom_bar_video_on = R.drawable.video_bottom_bar_video_on;
    /**
     * The pause and play ids are a pair, picked by whether playback is running.
     */
    public static final int video_bottom_pause = R.drawable.video_bottom_pause;
    public static final int video_bottom_play = R.drawable.video_bottom_play;
    public static final int video_control_bottom_bar_button_bg = R.drawable.video_control_bottom_bar_button_bg;
    /**
     * The right area's collapse and expand icons are a pair, picked by the area's state.
     */
    public static final int video_land_right_area_collapse = R.drawable.video_land_right_area_collapse;
    public static final int video_land_right_area_expand = R.drawable.video_land_right_area_expand;
    /**
     * The landscape and portrait icons are a pair for the orientation toggle.
     */
    public static final int video_orientation_land = R.drawable.video_orientation_land;
    public static final int video_orientation_port = R.drawable.video_orientation_port;
    public static final int video_brightness_icon = R.drawable.video_brightness_icon;
    public static final int video_bottom_bar_seek_bar_tick = R.drawable.video_bottom_bar_seek_bar_tick;
    /**
     * The gray result icons are a pair for a correct or incorrect option result.
     */
    public static final int option_gray_result_correct = R.drawable.option_gray_result_correct;
    public static final int option_gray_result_incorrect = R.drawable.option_gray_result_incorrect;
    /**
     * The true and false option selectors are a pair, one for each answer of a true-or-false
     * question.
     */
    public static final int question_option_false_selector = R.drawable.question_option_false_selector;
    public static final int question_option_true_selector = R.drawable.question_option_true_selector;
}
