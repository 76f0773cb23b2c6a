package unnamed;

/**
 * Layout ids by name, for the code that names them through this class.
 */
public class LayoutIds {
    public static final int activity_web_browser = R.layout.activity_web_browser;
    public static final int dalvavia_point_dialog = R.layout.dalvavia_point_dialog;
    public static final int dalvavia_base_pdf_activity = R.layout.dalvavia_base_pdf_activity;
    public static final int dalvavia_base_pdf_viewer_item = R.layout.dalvavia_base_pdf_viewer_item;
    public static final int dalvavia_scan_qr_mask = R.layout.dalvavia_scan_qr_mask;
    public static final int health_login_privacy_dialog = R.layout.health_login_privacy_dialog;
    public static final int activity_logistics_detail = R.layout.activity_logistics_detail;
    public static final int address_product_express_item = R.layout.address_product_express_item;
    public static final int adapter_logistics_detail = R.layout.adapter_logistics_detail;
    public static final int card_my_episode_today = R.layout.card_my_episode_today;
    public static final int footer_collapse_expand_list = R.layout.footer_collapse_expand_list;
    public static final int home_activity = R.layout.home_activity;
    public static final int home_calorie_tip_dialog = R.layout.home_calorie_tip_dialog;
    public static final int home_fitness_add_dialog = R.layout.home_fitness_add_dialog;
    public static final int home_fitness_bottom_tab = R.layout.home_fitness_bottom_tab;
    public static final int home_fitness_calendar_dialog = R.layout.home_fitness_calendar_dialog;
    public static final int home_fitness_fragment = R.layout.home_fitness_fragment;
    public static final int home_fitness_nutrient = R.layout.home_fitness_nutrient;
    public static final int home_fitness_nutrition_item = R.layout.home_fitness_nutrition_item;
    public static final int home_fitness_record = R.layout.home_fitness_record;
    public static final int home_fitness_record_calorie_section = R.layout.home_fitness_record_calorie_section;
    public static final int home_fitness_record_item = R.layout.home_fitness_record_item;
    public static final int home_ke_fragment = R.layout.home_ke_fragment;
    public static final int home_meal = R.layout.home_meal;
    public static final int home_meal_group = R.layout.home_meal_group;
    public static final int home_weight = R.layout.home_weight;
    public static final int home_weight_record_dialog = R.layout.home_weight_record_dialog;
    public static final int home_weight_target_archieve_dialog = R.layout.home_weight_target_archieve_dialog;
    public static final int item_my_episode_today = R.layout.item_my_episode_today;
    public static final int tab_episode_today_period_time = R.layout.tab_episode_today_period_time;
    public static final int health_login_bg = R.layout.health_login_bg;
    public static final int health_login_code_activity = R.layout.health_login_code_activity;
    public static final int health_login_password_activity = R.layout.health_login_password_activity;
    public static final int health_login_quick_activity = R.layout.health_login_quick_activity;
    public static final int health_login_quick_top_bg = R.layout.health_login_quick_top_bg;
    public static final int health_login_select_activity = R.layout.health_login_select_activity;
    public static final int health_login_tourist_bar = R.layout.health_login_tourist_bar;
    public static final int health_privacy_activity = R.layout.health_privacy_activity;
    public static final int health_setting_item = R.layout.health_setting_item;
    public static final int health_setting_privacy_revoke = R.layout.health_setting_privacy_revoke;
}
