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
    public static final int lecture_pay_address_view = R.layout.lecture_pay_address_view;
    public static final int lecture_pay_userinfo_view = R.layout.lecture_pay_userinfo_view;
    public static final int order_invitation_code_dialog = R.layout.order_invitation_code_dialog;
    public static final int pay_bar = R.layout.pay_bar;
    public static final int pay_coupon_info_view = R.layout.pay_coupon_info_view;
    public static final int pay_default_agreement_view = R.layout.pay_default_agreement_view;
    public static final int pay_invitation_code_view = R.layout.pay_invitation_code_view;
}
