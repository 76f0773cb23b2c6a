package unnamed;

/** View ids by name, for the bindings that look views up through this class. */
public class IdRes {
    public static final int play_status = R.id.play_status;
    public static final int play_status_anim = R.id.play_status_anim;
    public static final int play_status_bg = R.id.play_status_bg;
    public static final int progress = R.id.progress;
    public static final int close = R.id.close;
    public static final int desc = R.id.desc;
    public static final int download_anim = R.id.download_anim;
    public static final int download_ic = R.id.download_ic;
    public static final int recycler_view = R.id.recycler_view;
    public static final int title = R.id.title;
}
