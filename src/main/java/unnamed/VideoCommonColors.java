package unnamed;

/** Colour ids by name, for the video code that names them through this class. */
public final class VideoCommonColors {
    public static final int video_play_speed_item_color = R.color.video_play_speed_item_color;

    private VideoCommonColors() {
    }
}
