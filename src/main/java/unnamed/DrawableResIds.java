package unnamed;

/** Drawable ids by name, for the live player's mic buttons that name them through this class. */
public final class DrawableResIds {
    public static final int video_player_mic_audio_off = R.drawable.video_player_mic_audio_off;
    public static final int video_player_mic_audio_on = R.drawable.video_player_mic_audio_on;
    public static final int video_player_mic_camera_off = R.drawable.video_player_mic_camera_off;
    public static final int video_player_mic_camera_on = R.drawable.video_player_mic_camera_on;

    private DrawableResIds() {
    }
}
