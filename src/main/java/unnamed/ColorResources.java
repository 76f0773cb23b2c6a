/*
 * Colour ids from same-named R.color entries; health_white, health_btn_black and health_green are
 * also in ColorIds, and mask_bg in ColorResIds.
 */
package unnamed;

public class ColorResources {
    public static final int title_bar_bg_default = R.color.title_bar_bg_default;
    public static final int health_white = R.color.health_white;
    public static final int health_btn_black = R.color.health_btn_black;
    public static final int health_btn_gray = R.color.health_btn_gray;
    public static final int health_bg_gray = R.color.health_bg_gray;
    public static final int mask_bg = R.color.mask_bg;
    public static final int health_green = R.color.health_green;
}
