/*
 * Holds layout resource ids under names of their own, each read from the R.layout field of the
 * same name when the class loads, so code can name these layouts through this class. Nothing is
 * inflated here; a field only carries the id.
 */
package unnamed;

/** Layout ids by name, for the play page bars and views that name them through this class. */
public final class LayoutIds4 {
    public static final int dalvavia_point_view = R.layout.dalvavia_point_view;
    public static final int send_bullet_screen_input_dialog = R.layout.send_bullet_screen_input_dialog;
    public static final int video_bottom_bar = R.layout.video_bottom_bar;
    public static final int video_middle_bar = R.layout.video_middle_bar;
    public static final int video_more_menu_view = R.layout.video_more_menu_view;
    public static final int video_top_bar = R.layout.video_top_bar;
    public static final int video_classroom_function_list_exercise_item_view = R.layout.video_classroom_function_list_exercise_item_view;
    public static final int dalvavia_episode_question_right_dialog = R.layout.dalvavia_episode_question_right_dialog;
    public static final int dalvavia_episode_question_wrong_dialog = R.layout.dalvavia_episode_question_wrong_dialog;
    public static final int video_loading_dialog = R.layout.video_loading_dialog;
    public static final int video_cover_view = R.layout.video_cover_view;
    public static final int video_live_bottom_bar = R.layout.video_live_bottom_bar;
    public static final int video_replay_bottom_bar = R.layout.video_replay_bottom_bar;

    /**
     * The private constructor keeps the class from being instantiated, since it only holds static
     * ids.
     */
    private LayoutIds4() {
    }
}
