package unnamed;

/** Layout ids by name, for the code that names them through this class. */
public final class Layouts {
    public static final int video_volume_view = R.layout.video_volume_view;
    public static final int moment_expandable_horizontal_text = R.layout.moment_expandable_horizontal_text;
    public static final int moment_expandable_vertical_text = R.layout.moment_expandable_vertical_text;

    private Layouts() {
    }
    public static final int question_multi_option_btn = R.layout.question_multi_option_btn;
    public static final int question_true_or_false_option_btn = R.layout.question_true_or_false_option_btn;
}
