/*
 * Each constant copies the R.id value of the same name when this class is initialised, so a
 * binding can refer to a sales layout's view through this class. The names run in alphabetical
 * order, except duration_view, which comes last.
 */
package unnamed;

/** View ids of the sales views' layouts by name, for the bindings that name them through this class. */
public class PayIds {
    /**
     * Every field names its R.id directly, so removing or renaming an id in the layouts breaks the
     * build here until the matching field goes too.
     */
    public static final int action_bg = R.id.action_bg;
    public static final int action_text = R.id.action_text;
    public static final int avatar_area_bg = R.id.avatar_area_bg;
    public static final int content_bg = R.id.content_bg;
    public static final int cover_img = R.id.cover_img;
    public static final int cover_view = R.id.cover_view;
    public static final int default_teacher_bg = R.id.default_teacher_bg;
    /**
     * The desc_ ids come as two numbered pairs, a label and a text for 1 and for 2.
     */
    public static final int desc_label_1 = R.id.desc_label_1;
    public static final int desc_label_2 = R.id.desc_label_2;
    public static final int desc_text_1 = R.id.desc_text_1;
    public static final int desc_text_2 = R.id.desc_text_2;
    public static final int group_header_name = R.id.group_header_name;
    public static final int more_icon = R.id.more_icon;
    public static final int more_view_container = R.id.more_view_container;
    public static final int more_view_text = R.id.more_view_text;
    public static final int nav_tab_indicator = R.id.nav_tab_indicator;
    public static final int nav_tab_name = R.id.nav_tab_name;
    public static final int no_teacher_views = R.id.no_teacher_views;
    public static final int player = R.id.player;
    public static final int rest_count = R.id.rest_count;
    public static final int selected_icon = R.id.selected_icon;
    public static final int selected_teacher_views = R.id.selected_teacher_views;
    /**
     * The teacher_ ids run from here to teacher_tag; teacher_rest_count is its own id, distinct
     * from rest_count above.
     */
    public static final int teacher_avatar = R.id.teacher_avatar;
    public static final int teacher_brief = R.id.teacher_brief;
    public static final int teacher_desc = R.id.teacher_desc;
    public static final int teacher_desc_divider = R.id.teacher_desc_divider;
    public static final int teacher_list = R.id.teacher_list;
    public static final int teacher_name = R.id.teacher_name;
    public static final int teacher_rating_bar = R.id.teacher_rating_bar;
    public static final int teacher_rest_count = R.id.teacher_rest_count;
    public static final int teacher_score = R.id.teacher_score;
    public static final int teacher_tag = R.id.teacher_tag;
    /**
     * tips_container, tips_label and tips_text are three separate ids, each read on its own.
     */
    public static final int tips_container = R.id.tips_container;
    public static final int tips_label = R.id.tips_label;
    public static final int tips_text = R.id.tips_text;
    public static final int video_view = R.id.video_view;
    public static final int duration_view = R.id.duration_view;
}
