package unnamed;

/** Dimension ids by name, for the code that names them through this class. */
public final class DimenIds {
    public static final int video_question_option_margin = R.dimen.video_question_option_margin;
    public static final int webview_width_max = R.dimen.webview_width_max;

    private DimenIds() {
    }
}
