package unnamed;

/**
 * Layouts of the pay part by name, for the code that names them through this class.
 */
public class PayLayouts {
    public static final int order_detail_point = R.layout.order_detail_point;
    public static final int pay_order_content_item = R.layout.pay_order_content_item;
    public static final int pay_order_detail_content_item = R.layout.pay_order_detail_content_item;
    public static final int pay_order_item = R.layout.pay_order_item;
    public static final int pay_order_stat_item = R.layout.pay_order_stat_item;
    public static final int pay_order_teacher_item = R.layout.pay_order_teacher_item;
    public static final int pay_orders_activity = R.layout.pay_orders_activity;
    public static final int pay_service_option_item = R.layout.pay_service_option_item;
    public static final int pay_coupon_item = R.layout.pay_coupon_item;
    public static final int pay_coupon_view = R.layout.pay_coupon_view;
    public static final int pay_coupon_group_activity = R.layout.pay_coupon_group_activity;
    public static final int pay_agreement_activity = R.layout.pay_agreement_activity;
    public static final int pay_points = R.layout.pay_points;
    public static final int sales_comments_activity = R.layout.sales_comments_activity;
    public static final int sales_comments_activity_new = R.layout.sales_comments_activity_new;
    public static final int sale_center_bar_right_click_popup = R.layout.sale_center_bar_right_click_popup;
    public static final int sales_center_activity = R.layout.sales_center_activity;
    public static final int sales_center_guide_switch_dialog = R.layout.sales_center_guide_switch_dialog;
    public static final int sales_comments_element = R.layout.sales_comments_element;
    public static final int sales_content_spu_fragment = R.layout.sales_content_spu_fragment;
    public static final int sales_customer_service_dialog = R.layout.sales_customer_service_dialog;
    public static final int sales_group_comment_item = R.layout.sales_group_comment_item;
    public static final int sales_group_detail_all_teacher_dialog = R.layout.sales_group_detail_all_teacher_dialog;
    public static final int sales_group_detail_common_dialog = R.layout.sales_group_detail_common_dialog;
    public static final int sales_group_detail_select_teacher_activity = R.layout.sales_group_detail_select_teacher_activity;
    public static final int sales_group_detail_select_teacher_item = R.layout.sales_group_detail_select_teacher_item;
    public static final int sales_group_detail_teacher_item = R.layout.sales_group_detail_teacher_item;
    public static final int sales_group_group_header_item = R.layout.sales_group_group_header_item;
    public static final int sales_group_header_video_view = R.layout.sales_group_header_video_view;
    public static final int sales_group_nav_tab_item = R.layout.sales_group_nav_tab_item;
    public static final int sales_group_pre_select_teacher_element = R.layout.sales_group_pre_select_teacher_element;
    public static final int sales_group_teacher_element = R.layout.sales_group_teacher_element;
    public static final int sales_group_teacher_item = R.layout.sales_group_teacher_item;
    public static final int sales_group_title_tags_item = R.layout.sales_group_title_tags_item;
    public static final int sales_label_group = R.layout.sales_label_group;
    public static final int sales_label_item = R.layout.sales_label_item;
    public static final int sales_label_pre_select_teacher_stat_view = R.layout.sales_label_pre_select_teacher_stat_view;
    public static final int sales_picture_element = R.layout.sales_picture_element;
    public static final int sales_sales_element = R.layout.sales_sales_element;
    public static final int sales_study_calendar_dialog = R.layout.sales_study_calendar_dialog;
    public static final int sales_study_calendar_list_date_item = R.layout.sales_study_calendar_list_date_item;
    public static final int sales_study_calendar_list_fragment = R.layout.sales_study_calendar_list_fragment;
    public static final int sales_study_calendar_list_item = R.layout.sales_study_calendar_list_item;
    public static final int sales_study_calendar_list_title = R.layout.sales_study_calendar_list_title;
    public static final int sales_video_element = R.layout.sales_video_element;
    public static final int sales_comment_item = R.layout.sales_comment_item;
    public static final int pay_order_status_count_down_item = R.layout.pay_order_status_count_down_item;
    public static final int pay_order_free_gift_item = R.layout.pay_order_free_gift_item;
    public static final int pay_channel_vertical_item = R.layout.pay_channel_vertical_item;
    public static final int pay_channel_vertical_instalment_item = R.layout.pay_channel_vertical_instalment_item;
    public static final int pay_channel_vertical = R.layout.pay_channel_vertical;
    public static final int order_gift_express_activity = R.layout.order_gift_express_activity;
    public static final int order_express_view = R.layout.order_express_view;
    public static final int order_express_list_item = R.layout.order_express_list_item;
    public static final int order_detail_pay_channel = R.layout.order_detail_pay_channel;
    public static final int order_detail_logistics = R.layout.order_detail_logistics;
    public static final int order_detail_head = R.layout.order_detail_head;
    public static final int order_detail_free_gift_info = R.layout.order_detail_free_gift_info;
    public static final int order_detail_earnest_order_msg = R.layout.order_detail_earnest_order_msg;
    public static final int order_detail_activity = R.layout.order_detail_activity;
}
