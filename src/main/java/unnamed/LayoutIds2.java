/*
 * Copies each R.layout id into a public constant of the same name, so code can reach these
 * exercise layouts through LayoutIds2 instead of R. Each field takes whatever id the build
 * assigned, so renaming or deleting one of these layouts stops this class from compiling.
 */
package unnamed;

/**
 * Layout ids by name, for the exercise screens' view bindings.
 */
public class LayoutIds2 {
    /**
     * The report screen's activity layout comes first, then each panel layout is followed by its
     * _item layout.
     */
    public static final int dalvavia_exercise_report_activity = R.layout.dalvavia_exercise_report_activity;
    public static final int dalvavia_exercise_report_panel_answer_card = R.layout.dalvavia_exercise_report_panel_answer_card;
    public static final int dalvavia_exercise_report_panel_answer_card_item = R.layout.dalvavia_exercise_report_panel_answer_card_item;
    public static final int dalvavia_exercise_report_panel_keypoint = R.layout.dalvavia_exercise_report_panel_keypoint;
    public static final int dalvavia_exercise_report_panel_keypoint_item = R.layout.dalvavia_exercise_report_panel_keypoint_item;
    public static final int dalvavia_exercise_report_panel_overview = R.layout.dalvavia_exercise_report_panel_overview;
    public static final int dalvavia_exercise_report_panel_overview_item = R.layout.dalvavia_exercise_report_panel_overview_item;
    public static final int dalvavia_question_index_view = R.layout.dalvavia_question_index_view;
    /**
     * The remaining ids are kept here under the same names as in R, so callers can switch between
     * the two without renaming.
     */
    public static final int dalvavia_exercise_answer_card_item = R.layout.dalvavia_exercise_answer_card_item;
    public static final int dalvavia_exercise_solution_activity = R.layout.dalvavia_exercise_solution_activity;
    public static final int dalvavia_exercise_question_activity = R.layout.dalvavia_exercise_question_activity;
    public static final int dalvavia_input_number_dialog = R.layout.dalvavia_input_number_dialog;
    public static final int dalvavia_question_calculate_upload = R.layout.dalvavia_question_calculate_upload;
    public static final int dalvavia_exercise_practice_activity = R.layout.dalvavia_exercise_practice_activity;
}
