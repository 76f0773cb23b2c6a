package unnamed;

/**
 * Layout ids by name, for the code that names them through this class.
 */
public class LayoutIds {
    public static final int health_login_privacy_dialog = R.layout.health_login_privacy_dialog;
    public static final int activity_logistics_detail = R.layout.activity_logistics_detail;
    public static final int address_product_express_item = R.layout.address_product_express_item;
    public static final int adapter_logistics_detail = R.layout.adapter_logistics_detail;
}
