/*
 * Each field copies the R.drawable id of the same name, so the chat and mic views can refer to
 * these drawables through one class. The private constructor leaves only the static ids to use. A
 * drawable renamed or removed in the resources breaks the matching line here.
 */
package unnamed;

/** Drawable ids by name, for the live chat and mic views that name them through this class. */
public final class DrawableIds3 {
    /**
     * The mic video close and open ids are a pair, picked by whether the video is on.
     */
    public static final int video_chat_mic_video_close_white = R.drawable.video_chat_mic_video_close_white;
    public static final int video_chat_mic_video_open_white = R.drawable.video_chat_mic_video_open_white;
    public static final int video_message_user_city_bg = R.drawable.video_message_user_city_bg;
    public static final int video_system_msg_ic = R.drawable.video_system_msg_ic;
    /**
     * These are three user-type badges, one per type name. A new type needs its own drawable and
     * field.
     */
    public static final int video_user_type_answering = R.drawable.video_user_type_answering;
    public static final int video_user_type_assiant = R.drawable.video_user_type_assiant;
    public static final int video_user_type_teacher = R.drawable.video_user_type_teacher;
    /**
     * Each tab has a normal and a selected id, picked by the tab's selection.
     */
    public static final int video_chat_tab_mic_normal = R.drawable.video_chat_tab_mic_normal;
    public static final int video_chat_tab_mic_selected = R.drawable.video_chat_tab_mic_selected;
    /**
     * The arrow has one collapse id and two expand ids, the expand ones split into normal and
     * selected.
     */
    public static final int video_chat_tab_msg_arrow_collapse = R.drawable.video_chat_tab_msg_arrow_collapse;
    public static final int video_chat_tab_msg_arrow_expand_normal = R.drawable.video_chat_tab_msg_arrow_expand_normal;
    public static final int video_chat_tab_msg_arrow_expand_selected = R.drawable.video_chat_tab_msg_arrow_expand_selected;
    public static final int video_chat_tab_msg_normal = R.drawable.video_chat_tab_msg_normal;
    public static final int video_chat_tab_msg_selected = R.drawable.video_chat_tab_msg_selected;

    /**
     * This stands apart from the chat tab group and is used for option list dividers.
     */
    public static final int video_question_option_item_divider = R.drawable.video_question_option_item_divider;

    /**
     * The class is never instantiated; only its static fields are read.
     */
    private DrawableIds3() {
    }
}
