package unnamed;

/** Drawable ids by name, for the video code that names them through this class. */
public final class VideoCommonDrawables {
    public static final int video_play_speed_switch_selected_bg = R.drawable.video_play_speed_switch_selected_bg;

    private VideoCommonDrawables() {
    }
}
