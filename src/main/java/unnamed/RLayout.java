package unnamed;

/**
 * Layout ids by name, for the bindings that name them through this class.
 */
public class RLayout {
    public static final int fb_default_video_control_view = R.layout.fb_default_video_control_view;
    public static final int fb_default_video_cover_view = R.layout.fb_default_video_cover_view;
    public static final int fb_default_video_view = R.layout.fb_default_video_view;
}
