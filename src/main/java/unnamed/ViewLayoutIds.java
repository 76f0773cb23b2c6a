package unnamed;

/**
 * Layout ids by name, for the bindings that name them through this class.
 */
public class ViewLayoutIds {
    public static final int complain_activity = R.layout.complain_activity;
    public static final int complain_tag_item = R.layout.complain_tag_item;
    public static final int video_complain_activity = R.layout.video_complain_activity;
    public static final int video_complain_tag_item = R.layout.video_complain_tag_item;
    public static final int video_classroom_exercise_entry = R.layout.video_classroom_exercise_entry;
    public static final int video_normal_activity = R.layout.video_normal_activity;
}
