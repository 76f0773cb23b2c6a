package unnamed;

public class ColorIds {
    public static final int fb_white = R.color.fb_white;
    public static final int health_btn_black = R.color.health_btn_black;
    public static final int health_text_black = R.color.health_text_black;
    public static final int health_white = R.color.health_white;
    public static final int transparent = R.color.transparent;
    public static final int logistics_address_phone = R.color.logistics_address_phone;
}
