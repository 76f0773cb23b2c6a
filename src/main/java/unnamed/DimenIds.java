package unnamed;

/** Dimension ids by name, for the code that names them through this class. */
public class DimenIds {
    public static final int webview_width_max = R.dimen.webview_width_max;
}
