package unnamed;

/**
 * Drawable ids by name, for the code that names them through this class.
 */
public class DrawableIds {
    public static final int coupon_empty_icon = R.drawable.coupon_empty_icon;
    public static final int ke_comment_like_on = R.drawable.ke_comment_like_on;
    public static final int ke_comment_like_off = R.drawable.ke_comment_like_off;
    public static final int user_avatar_default = R.drawable.user_avatar_default;
    public static final int play_status_button_bg_coming = R.drawable.play_status_button_bg_coming;
    public static final int play_status_button_bg_live = R.drawable.play_status_button_bg_live;
    public static final int play_status_button_bg_replay = R.drawable.play_status_button_bg_replay;
    public static final int play_status_button_bg_finish = R.drawable.play_status_button_bg_finish;
    public static final int play_status_live_anim = R.drawable.play_status_live_anim;
    public static final int list_divider = R.drawable.list_divider;
    public static final int dalvavia_ui_dialog_bg = R.drawable.dalvavia_ui_dialog_bg;
    public static final int food_bread = R.drawable.food_bread;
    public static final int food_cheese = R.drawable.food_cheese;
    public static final int food_chicken = R.drawable.food_chicken;
    public static final int horizontal_divider_6 = R.drawable.horizontal_divider_6;
    public static final int nutrient_carbo = R.drawable.nutrient_carbo;
    public static final int nutrient_fat = R.drawable.nutrient_fat;
    public static final int nutrient_protein = R.drawable.nutrient_protein;
    public static final int system_lecture_phase_metric_correct_rate = R.drawable.system_lecture_phase_metric_correct_rate;
    public static final int system_lecture_phase_metric_answer_speed = R.drawable.system_lecture_phase_metric_answer_speed;
    public static final int system_lecture_phase_metric_question_count = R.drawable.system_lecture_phase_metric_question_count;
    public static final int address_view_less = R.drawable.address_view_less;
    public static final int address_view_more = R.drawable.address_view_more;
    public static final int home_tab_fitness_selected = R.drawable.home_tab_fitness_selected;
    public static final int home_tab_fitness_unselected = R.drawable.home_tab_fitness_unselected;
    public static final int home_tab_lecture_selected = R.drawable.home_tab_lecture_selected;
    public static final int home_tab_lecture_unselected = R.drawable.home_tab_lecture_unselected;
    public static final int home_tab_setting_selected = R.drawable.home_tab_setting_selected;
    public static final int home_tab_setting_unselected = R.drawable.home_tab_setting_unselected;
    public static final int loading_dialog_anim = R.drawable.loading_dialog_anim;
    public static final int collapse_episodes_group = R.drawable.collapse_episodes_group;
    public static final int expand_episodes_group = R.drawable.expand_episodes_group;
    public static final int mark_list_item_default_bg = R.drawable.mark_list_item_default_bg;
    public static final int mark_type_key_ic = R.drawable.mark_type_key_ic;
    public static final int mark_type_question_ic = R.drawable.mark_type_question_ic;
    public static final int mark_type_custom_ic = R.drawable.mark_type_custom_ic;
    public static final int expandable_expanded_ic = R.drawable.expandable_expanded_ic;
    public static final int expandable_collapsed_ic = R.drawable.expandable_collapsed_ic;
    public static final int ke_episode_material_status_icon_download = R.drawable.ke_episode_material_status_icon_download;
    public static final int ke_episode_material_status_icon_exist = R.drawable.ke_episode_material_status_icon_exist;
    public static final int system_lecture_material_icon_type_image = R.drawable.system_lecture_material_icon_type_image;
    public static final int system_lecture_material_icon_type_video = R.drawable.system_lecture_material_icon_type_video;
    public static final int system_lecture_material_icon_type_radio = R.drawable.system_lecture_material_icon_type_radio;
    public static final int system_lecture_material_icon_type_word = R.drawable.system_lecture_material_icon_type_word;
    public static final int system_lecture_material_icon_type_ppt = R.drawable.system_lecture_material_icon_type_ppt;
    public static final int system_lecture_material_icon_type_excel = R.drawable.system_lecture_material_icon_type_excel;
    public static final int system_lecture_material_icon_type_pdf = R.drawable.system_lecture_material_icon_type_pdf;
    public static final int system_lecture_material_icon_type_rar = R.drawable.system_lecture_material_icon_type_rar;
    public static final int file_icon_type_txt = R.drawable.file_icon_type_txt;
    public static final int system_lecture_material_icon_type_unkonw = R.drawable.system_lecture_material_icon_type_unkonw;
    public static final int system_lecture_supplement_material_ic = R.drawable.system_lecture_supplement_material_ic;
    public static final int system_lecture_detail_red_dot_new = R.drawable.system_lecture_detail_red_dot_new;
    public static final int ke_search_province_fold = R.drawable.ke_search_province_fold;
    public static final int ke_search_province_expand = R.drawable.ke_search_province_expand;
    public static final int dalvavia_content_empty = R.drawable.dalvavia_content_empty;
    public static final int dalvavia_solution_answer_divider = R.drawable.dalvavia_solution_answer_divider;
    public static final int sales_teacher_all_teacher_bg = R.drawable.sales_teacher_all_teacher_bg;
    public static final int ke_teacher_audition_video_bg = R.drawable.ke_teacher_audition_video_bg;
    public static final int ke_teacher_empty_episode = R.drawable.ke_teacher_empty_episode;
    public static final int ke_teacher_empty_comment = R.drawable.ke_teacher_empty_comment;
    public static final int download_material_ic = R.drawable.download_material_ic;
    public static final int download_note_ic = R.drawable.download_note_ic;
}
