package unnamed;

/**
 * Layout ids by name, for the code that names them through this class.
 */
public class LayoutResourceIds {
    public static final int complain_activity = R.layout.complain_activity;
    public static final int complain_tag_item = R.layout.complain_tag_item;
    public static final int video_complain_tag_item = R.layout.video_complain_tag_item;
    public static final int video_player_view = R.layout.video_player_view;
}
