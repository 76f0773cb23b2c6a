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
}
