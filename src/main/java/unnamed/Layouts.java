package unnamed;

/** Layout ids by name, for the video code that names them through this class. */
public final class Layouts {
    public static final int video_volume_view = R.layout.video_volume_view;

    private Layouts() {
    }
}
