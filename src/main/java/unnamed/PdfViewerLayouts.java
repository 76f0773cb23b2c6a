package unnamed;

/**
 * Resource ids (layout) by name, for the code that names them through this class.
 */
public final class PdfViewerLayouts {
    public static final int pdf_app_chooser = R.layout.pdf_app_chooser;
    public static final int pdf_app_item = R.layout.pdf_app_item;
    public static final int pdf_viewer_activity = R.layout.pdf_viewer_activity;
    public static final int pdf_viewer_item = R.layout.pdf_viewer_item;

    private PdfViewerLayouts() {
    }
}
