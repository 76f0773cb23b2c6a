package unnamed;

/**
 * Id ids by name, for the code that names them through this class.
 */
public class IdRes2 {
    public static final int faq = R.id.faq;
    public static final int prefixTab = R.id.prefixTab;
    public static final int view_pager = R.id.view_pager;
    public static final int list_view = R.id.list_view;
    public static final int checkbox = R.id.checkbox;
    public static final int coupon = R.id.coupon;
    public static final int how = R.id.how;
    public static final int leftCouponAmountAndLabelPanel = R.id.leftCouponAmountAndLabelPanel;
    public static final int price = R.id.price;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int type = R.id.type;
    public static final int use = R.id.use;
    public static final int discount = R.id.discount;
    public static final int rmb = R.id.rmb;
    public static final int address_action_icon = R.id.address_action_icon;
    public static final int address_add = R.id.address_add;
    public static final int address_arrow_view = R.id.address_arrow_view;
    public static final int address_detail = R.id.address_detail;
    public static final int address_detail_area = R.id.address_detail_area;
    public static final int address_name_and_phone = R.id.address_name_and_phone;
    public static final int pay_address_area = R.id.pay_address_area;
    public static final int pay_agreement_checkbox = R.id.pay_agreement_checkbox;
    public static final int pay_agreement_edit_area = R.id.pay_agreement_edit_area;
    public static final int pay_agreement_submit = R.id.pay_agreement_submit;
    public static final int pay_agreement_webview = R.id.pay_agreement_webview;
    public static final int title_bar = R.id.title_bar;
    public static final int pay_btn = R.id.pay_btn;
    public static final int pay_product_money = R.id.pay_product_money;
    public static final int pay_product_name = R.id.pay_product_name;
    public static final int pay_total_area = R.id.pay_total_area;
    public static final int pay_total_money = R.id.pay_total_money;
    public static final int pay_total_rmb = R.id.pay_total_rmb;
    public static final int pay_total_tip = R.id.pay_total_tip;
    public static final int product_divider_view = R.id.product_divider_view;
}
