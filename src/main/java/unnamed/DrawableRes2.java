package unnamed;

/** Drawable ids by name, for the code that names them through this class. */
public class DrawableRes2 {
    public static final int pay_status_unpaid = R.drawable.pay_status_unpaid;
    public static final int pay_status_success = R.drawable.pay_status_success;
    public static final int pay_status_cancel = R.drawable.pay_status_cancel;
    public static final int coupon_empty_icon = R.drawable.coupon_empty_icon;
    public static final int pay_coupon_item_left_round_bg = R.drawable.pay_coupon_item_left_round_bg;
    public static final int pay_coupon_item_left_round_gray_bg = R.drawable.pay_coupon_item_left_round_gray_bg;
    public static final int pay_coupon_item_label_discount_coupon = R.drawable.pay_coupon_item_label_discount_coupon;
    public static final int pay_coupon_item_label_discount_coupon_gray = R.drawable.pay_coupon_item_label_discount_coupon_gray;
    public static final int pay_coupon_item_label_full_and_reduced_coupon = R.drawable.pay_coupon_item_label_full_and_reduced_coupon;
    public static final int pay_coupon_item_label_full_and_reduced_coupon_gray = R.drawable.pay_coupon_item_label_full_and_reduced_coupon_gray;
    public static final int pay_coupon_item_label_reducing_coupons = R.drawable.pay_coupon_item_label_reducing_coupons;
    public static final int pay_coupon_item_label_reducing_coupons_gray = R.drawable.pay_coupon_item_label_reducing_coupons_gray;
}
