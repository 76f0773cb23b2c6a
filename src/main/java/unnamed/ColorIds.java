/*
 * Colour resource ids by name, each field read from the same-named R.color entry; the fields hold
 * ids to resolve, for example with ColorHelper.getColor, not colour values.
 */
package unnamed;

public class ColorIds {
    /**
     * fb_white and transparent also appear in ColorResIds, and health_btn_black, health_white and
     * health_green in ColorResources; each reads the same R.color entry, so the copies hold equal
     * ids.
     */
    public static final int fb_white = R.color.fb_white;
    public static final int health_btn_black = R.color.health_btn_black;
    public static final int health_text_black = R.color.health_text_black;
    public static final int health_white = R.color.health_white;
    public static final int transparent = R.color.transparent;
    /**
     * fb_blue also appears in ColorRes, ColorRes3 and ColorRes4's neighbours' classes' sibling
     * ColorRes; every copy reads R.color.fb_blue and holds one id.
     */
    public static final int fb_blue = R.color.fb_blue;
    public static final int health_green = R.color.health_green;
    public static final int ke_color = R.color.ke_color;
    public static final int new_text_gray = R.color.new_text_gray;
    /**
     * dalvavia_dark, dalvavia_page_gray, dalvavia_right and dalvavia_wrong are also fields of
     * Colors, read from the same entries.
     */
    public static final int dalvavia_black_gray = R.color.dalvavia_black_gray;
    public static final int dalvavia_page_gray = R.color.dalvavia_page_gray;
    public static final int dalvavia_dark = R.color.dalvavia_dark;
    public static final int dalvavia_green = R.color.dalvavia_green;
    public static final int logistics_address_phone = R.color.logistics_address_phone;
    /**
     * None of the video chat ids below is repeated in the other colour classes shown.
     */
    public static final int video_chat_tab_text_color_selected = R.color.video_chat_tab_text_color_selected;
    public static final int video_chat_tab_text_color_normal = R.color.video_chat_tab_text_color_normal;
    public static final int video_chat_system_message_color = R.color.video_chat_system_message_color;
    public static final int explore_video_chat_teacher_nickname_color_port = R.color.explore_video_chat_teacher_nickname_color_port;
    public static final int explore_video_chat_answering_nickname_color = R.color.explore_video_chat_answering_nickname_color;
    public static final int explore_video_chat_assiant_nickname_color_port = R.color.explore_video_chat_assiant_nickname_color_port;
    public static final int explore_video_chat_student_nickname_color_port = R.color.explore_video_chat_student_nickname_color_port;
    public static final int explore_video_chat_student_message_color = R.color.explore_video_chat_student_message_color;
    public static final int dalvavia_right = R.color.dalvavia_right;
    public static final int dalvavia_wrong = R.color.dalvavia_wrong;
    public static final int page_bg = R.color.page_bg;
}
