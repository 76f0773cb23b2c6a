package unnamed;

/**
 * Resource ids (layout) by name, for the code that names them through this class.
 */
public final class ResLayout {
    public static final int pdf_viewer_activity = R.layout.pdf_viewer_activity;
    public static final int pdf_viewer_item = R.layout.pdf_viewer_item;

    private ResLayout() {
    }
}
