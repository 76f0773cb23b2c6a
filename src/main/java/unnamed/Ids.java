package unnamed;

/** View ids by name, for the views that read them through this class. */
public final class Ids {
    public static final int content_view = R.id.content_view;
    public static final int expand_view = R.id.expand_view;
    public static final int multi_option_bg = R.id.multi_option_bg;
    public static final int multi_option_text = R.id.multi_option_text;
    public static final int option_btn_gray_result_view = R.id.option_btn_gray_result_view;
    public static final int single_option_bg = R.id.single_option_bg;
    public static final int single_option_text = R.id.single_option_text;
    public static final int true_or_false_icon = R.id.true_or_false_icon;
}
