package unnamed;

/** Layout ids of the live player's video views, for the code that names them through this class. */
public final class VideoLayouts {
    public static final int video_yuv_video_view = R.layout.video_yuv_video_view;

    private VideoLayouts() {
    }
}
