package unnamed;

/** Layout ids by name, for the code that names them through this class. */
public class LayoutIds5 {
    public static final int calendar_activity = R.layout.calendar_activity;
    public static final int calendar_episode_item_view = R.layout.calendar_episode_item_view;
    public static final int lecture_comment_list_activity = R.layout.lecture_comment_list_activity;
    public static final int ke_lecture_comment_item = R.layout.ke_lecture_comment_item;
    public static final int ke_comment_item = R.layout.ke_comment_item;
    public static final int hidden_lecture_list_activity = R.layout.hidden_lecture_list_activity;
    public static final int hidden_lecture_list_item_view = R.layout.hidden_lecture_list_item_view;
    public static final int ke_tag_on_live = R.layout.ke_tag_on_live;
    public static final int my_lecture_home_activity = R.layout.my_lecture_home_activity;
    public static final int my_lecture_home_fragment = R.layout.my_lecture_home_fragment;
    public static final int my_lecture_home_item_view = R.layout.my_lecture_home_item_view;
    public static final int my_lecture_search_activity = R.layout.my_lecture_search_activity;
    public static final int lecture_exercise_list_activity = R.layout.lecture_exercise_list_activity;
    public static final int lecture_exercise_list_item_view = R.layout.lecture_exercise_list_item_view;
    public static final int lecture_exercise_list_title_view = R.layout.lecture_exercise_list_title_view;
    public static final int system_lecture_episode_download_file_item = R.layout.system_lecture_episode_download_file_item;
    public static final int system_lecture_episode_pager_item_view = R.layout.system_lecture_episode_pager_item_view;
    public static final int system_lecture_material_fold_item = R.layout.system_lecture_material_fold_item;
    public static final int system_lecture_material_list_activity = R.layout.system_lecture_material_list_activity;
    public static final int system_lecture_material_set_activity = R.layout.system_lecture_material_set_activity;
    public static final int system_lecture_material_set_item = R.layout.system_lecture_material_set_item;
    public static final int system_lecture_supplement_material_file_item = R.layout.system_lecture_supplement_material_file_item;
    public static final int ke_comment_jpb_daily_episode_list_activity = R.layout.ke_comment_jpb_daily_episode_list_activity;
    public static final int ke_comment_jpb_daily_episode_item = R.layout.ke_comment_jpb_daily_episode_item;
    public static final int lecture_set_activity = R.layout.lecture_set_activity;
    public static final int ke_search_lecture_activity = R.layout.ke_search_lecture_activity;
    public static final int ke_cat_filter_type = R.layout.ke_cat_filter_type;
    public static final int ke_search_result_fragment = R.layout.ke_search_result_fragment;
    public static final int ke_search_result_count_view = R.layout.ke_search_result_count_view;
    public static final int ke_search_result_hot_words_view = R.layout.ke_search_result_hot_words_view;
    public static final int ke_lecture_filter_dialog = R.layout.ke_lecture_filter_dialog;
    public static final int ke_filter_item = R.layout.ke_filter_item;
    public static final int ke_location_item = R.layout.ke_location_item;
    public static final int ke_lecture_detail_layout_chart = R.layout.ke_lecture_detail_layout_chart;
    public static final int ke_lecture_study_progress = R.layout.ke_lecture_study_progress;
    public static final int my_lecture_detail_total_view = R.layout.my_lecture_detail_total_view;
    public static final int ke_teacher_desc_fragment = R.layout.ke_teacher_desc_fragment;
    public static final int ke_teacher_episode_item = R.layout.ke_teacher_episode_item;
    public static final int ke_teacher_home_activity = R.layout.ke_teacher_home_activity;
    public static final int ke_teacher_tag_item_view = R.layout.ke_teacher_tag_item_view;
    public static final int ke_teacher_video_cover_view = R.layout.ke_teacher_video_cover_view;
    public static final int activity_download_material_list = R.layout.activity_download_material_list;
    public static final int download_material_item_view = R.layout.download_material_item_view;
}
