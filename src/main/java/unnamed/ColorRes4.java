package unnamed;

/** Colour ids by name, for the code that names them through this class. */
public class ColorRes4 {
    public static final int new_text_black = R.color.new_text_black;
    public static final int fb_black = R.color.fb_black;
    public static final int pay_instalment_price_select = R.color.pay_instalment_price_select;
    public static final int pay_instalment_price_normal = R.color.pay_instalment_price_normal;
    public static final int pay_instalment_service_select = R.color.pay_instalment_service_select;
    public static final int pay_instalment_service_normal = R.color.pay_instalment_service_normal;
}
