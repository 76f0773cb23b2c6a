/*
 * Each field copies the R.drawable id of the same name, so the exercise screens can refer to these
 * drawables through this one class. A drawable renamed or removed in the resources breaks the
 * matching line here.
 */
package unnamed;

/**
 * Drawable ids by name, for the exercise screens.
 */
public class DrawableIds2 {
    public static final int dalvavia_title_bar_back_black = R.drawable.dalvavia_title_bar_back_black;
    /**
     * The correct and incorrect index markers form a pair, picked by the question's result.
     */
    public static final int dalvavia_question_index_correct = R.drawable.dalvavia_question_index_correct;
    public static final int dalvavia_question_index_incorrect = R.drawable.dalvavia_question_index_incorrect;
    public static final int dalvavia_question_tag_prefix = R.drawable.dalvavia_question_tag_prefix;
    /**
     * The true and false answer images are the two choices of a true-or-false question.
     */
    public static final int dalvavia_question_answer_true = R.drawable.dalvavia_question_answer_true;
    public static final int dalvavia_question_answer_false = R.drawable.dalvavia_question_answer_false;
    public static final int dalvavia_solution_video_analysis_cover = R.drawable.dalvavia_solution_video_analysis_cover;
    /**
     * These four ids are selected and unselected states for both the correct and the wrong
     * verdict. Code that switches between them needs all four kept in step.
     */
    public static final int dalvavia_verify_correct_selected = R.drawable.dalvavia_verify_correct_selected;
    public static final int dalvavia_verify_correct_unselected = R.drawable.dalvavia_verify_correct_unselected;
    public static final int dalvavia_verify_wrong_selected = R.drawable.dalvavia_verify_wrong_selected;
    public static final int dalvavia_verify_wrong_unselected = R.drawable.dalvavia_verify_wrong_unselected;
    /**
     * The checked and normal checkbox ids are a pair, picked by the checked state.
     */
    public static final int dalvavia_checkbox_checked = R.drawable.dalvavia_checkbox_checked;
    public static final int dalvavia_checkbox_normal = R.drawable.dalvavia_checkbox_normal;
}
