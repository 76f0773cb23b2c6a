package unnamed;

/**
 * Layouts of the pay part by name, for the code that names them through this class.
 */
public class PayLayouts {
    public static final int pay_coupon_item = R.layout.pay_coupon_item;
    public static final int pay_coupon_view = R.layout.pay_coupon_view;
    public static final int pay_coupon_group_activity = R.layout.pay_coupon_group_activity;
    public static final int pay_agreement_activity = R.layout.pay_agreement_activity;
    public static final int pay_points = R.layout.pay_points;
}
