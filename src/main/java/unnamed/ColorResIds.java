/*
 * The fields hold ids read from same-named R.color entries, to be resolved before use as colours.
 */
package unnamed;

/** Colour ids by name, for the code that names them through this class. */
public class ColorResIds {
    public static final int calendar_scheme_text_color = R.color.calendar_scheme_text_color;
    public static final int ke_primary_color = R.color.ke_primary_color;
    public static final int white_default = R.color.white_default;
    public static final int mask_bg = R.color.mask_bg;
    public static final int fb_hint = R.color.fb_hint;
    /**
     * fb_white and transparent match ColorIds, fb_gray matches ColorRes, mask_bg matches
     * ColorResources and white_default matches Colors: same entries, same ids.
     */
    public static final int fb_white = R.color.fb_white;
    public static final int fb_carbon_gray = R.color.fb_carbon_gray;
    public static final int fbui_color_menu_text = R.color.fbui_color_menu_text;
    public static final int fb_gray = R.color.fb_gray;
    public static final int transparent = R.color.transparent;
    public static final int ke_my_lecture_detail_card_shadow_color = R.color.ke_my_lecture_detail_card_shadow_color;
}
