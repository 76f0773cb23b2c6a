/*
 * Every field is a resource id read from the same-named R.color entry, not a colour value; code
 * must resolve it, for example with ColorHelper.getColor or ColorResolver.getColor, before
 * painting with it.
 */
package unnamed;

/** The colours of questions, options and answers. */
public class Colors {
    /**
     * dalvavia_dark, dalvavia_page_gray, dalvavia_right and dalvavia_wrong repeat ColorIds' fields
     * and hold the same ids.
     */
    public static final int dalvavia_dark = R.color.dalvavia_dark;
    public static final int dalvavia_orange = R.color.dalvavia_orange;
    public static final int dalvavia_page_gray = R.color.dalvavia_page_gray;
    public static final int dalvavia_right = R.color.dalvavia_right;
    public static final int dalvavia_white = R.color.dalvavia_white;
    public static final int dalvavia_wrong = R.color.dalvavia_wrong;
    public static final int fb_catskill_white = R.color.fb_catskill_white;
    /**
     * No other colour class shown repeats the option_ or ubb_ ids.
     */
    public static final int option_button_text_exclude = R.color.option_button_text_exclude;
    public static final int option_disable = R.color.option_disable;
    public static final int option_question_bg = R.color.option_question_bg;
    public static final int option_question_border = R.color.option_question_border;
    public static final int option_question_border_gray = R.color.option_question_border_gray;
    public static final int option_question_exclude_border = R.color.option_question_exclude_border;
    public static final int option_solution_bg_correct = R.color.option_solution_bg_correct;
    public static final int option_solution_bg_incorrect = R.color.option_solution_bg_incorrect;
    public static final int option_solution_text_selected = R.color.option_solution_text_selected;
    public static final int option_solution_text_unselected = R.color.option_solution_text_unselected;
    public static final int option_text = R.color.option_text;
    public static final int option_text_selected = R.color.option_text_selected;
    public static final int ubb_input_focus = R.color.ubb_input_focus;
    public static final int ubb_text_default = R.color.ubb_text_default;
    /**
     * Also ColorResIds.white_default; both read the same entry and hold one id.
     */
    public static final int white_default = R.color.white_default;
}
