package unnamed;

/** Drawable ids by name, for the video lists that name them through this class. */
public final class VideoDrawables {
    public static final int video_exercise_analysis_ic = R.drawable.video_exercise_analysis_ic;
    public static final int video_exercise_text_analysis_ic = R.drawable.video_exercise_text_analysis_ic;

    private VideoDrawables() {
    }
}
