/*
 * Each field copies the R.drawable id of the same name, so the order, pay, coupon and sales code
 * can refer to them through one class. Most ids come in pairs or sets that differ only by a state
 * suffix (normal or checked, selected or disabled, with or without gray). The code picks one
 * member of a set by state, so a set must stay complete. A drawable renamed or removed in the
 * resources breaks the matching line here.
 */
package unnamed;

/** Drawable ids by name, for the code that names them through this class. */
public class DrawableRes2 {
    /**
     * The view-less and view-more ids are a pair, picked by whether the express details are
     * expanded.
     */
    public static final int order_detail_express_view_less = R.drawable.order_detail_express_view_less;
    public static final int order_detail_express_view_more = R.drawable.order_detail_express_view_more;
    /**
     * The radio normal and checked ids mark whether a pay option is chosen.
     */
    public static final int pay_radio_normal = R.drawable.pay_radio_normal;
    public static final int pay_radio_checked = R.drawable.pay_radio_checked;
    /**
     * These are three pay channel icons, one per channel name. A new channel needs its own field.
     */
    public static final int pay_channel_ali_huabei = R.drawable.pay_channel_ali_huabei;
    public static final int pay_channel_weixin = R.drawable.pay_channel_weixin;
    public static final int pay_channel_alipay = R.drawable.pay_channel_alipay;
    /**
     * These are three payment status images: unpaid, success and cancel.
     */
    public static final int pay_status_unpaid = R.drawable.pay_status_unpaid;
    public static final int pay_status_success = R.drawable.pay_status_success;
    public static final int pay_status_cancel = R.drawable.pay_status_cancel;
    public static final int coupon_empty_icon = R.drawable.coupon_empty_icon;
    /**
     * The coupon item background has a gray twin, used for coupons shown as not usable.
     */
    public static final int pay_coupon_item_left_round_bg = R.drawable.pay_coupon_item_left_round_bg;
    public static final int pay_coupon_item_left_round_gray_bg = R.drawable.pay_coupon_item_left_round_gray_bg;
    /**
     * Each coupon label below comes with a gray variant right after it, so three label kinds give
     * six ids.
     */
    public static final int pay_coupon_item_label_discount_coupon = R.drawable.pay_coupon_item_label_discount_coupon;
    public static final int pay_coupon_item_label_discount_coupon_gray = R.drawable.pay_coupon_item_label_discount_coupon_gray;
    public static final int pay_coupon_item_label_full_and_reduced_coupon = R.drawable.pay_coupon_item_label_full_and_reduced_coupon;
    public static final int pay_coupon_item_label_full_and_reduced_coupon_gray = R.drawable.pay_coupon_item_label_full_and_reduced_coupon_gray;
    public static final int pay_coupon_item_label_reducing_coupons = R.drawable.pay_coupon_item_label_reducing_coupons;
    public static final int pay_coupon_item_label_reducing_coupons_gray = R.drawable.pay_coupon_item_label_reducing_coupons_gray;
    /**
     * This is the image shown for an empty list.
     */
    public static final int list_empty = R.drawable.list_empty;
    public static final int sales_correct_icon = R.drawable.sales_correct_icon;
    /**
     * The teacher item has three states (disabled, selected and unselected), and each needs its
     * id.
     */
    public static final int sales_group_pre_select_teacher_item_disable = R.drawable.sales_group_pre_select_teacher_item_disable;
    public static final int sales_group_pre_select_teacher_item_select = R.drawable.sales_group_pre_select_teacher_item_select;
    public static final int sales_group_pre_select_teacher_item_unselected = R.drawable.sales_group_pre_select_teacher_item_unselected;
    public static final int user_avatar_default = R.drawable.user_avatar_default;
    public static final int order_paid_btn_bg = R.drawable.order_paid_btn_bg;
    /**
     * The buy button background has a gray variant for when buying is not available.
     */
    public static final int sales_buy_button_bg = R.drawable.sales_buy_button_bg;
    public static final int sales_buy_button_gray_bg = R.drawable.sales_buy_button_gray_bg;
    /**
     * The product item background has selected and normal variants, picked by the item's
     * selection.
     */
    public static final int pay_product_item_bg_selected = R.drawable.pay_product_item_bg_selected;
    public static final int pay_product_item_bg_normal = R.drawable.pay_product_item_bg_normal;
}
