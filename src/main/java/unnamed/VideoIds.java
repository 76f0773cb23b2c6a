package unnamed;

/** View ids of the live player's video views, for the code that names them through this class. */
public final class VideoIds {
    public static final int yuv_close = 2131364566;
    public static final int yuv_loading = 2131364567;
    public static final int yuv_player = 2131364568;
    private VideoIds() {
    }
}
