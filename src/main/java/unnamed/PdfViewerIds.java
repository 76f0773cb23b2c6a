package unnamed;

/**
 * Resource ids (id) by name, for the code that names them through this class.
 */
public final class PdfViewerIds {
    public static final int apps = R.id.apps;
    public static final int icon = R.id.icon;
    public static final int name = R.id.name;
    public static final int pdf_view = R.id.pdf_view;
    public static final int title_bar = R.id.title_bar;

    private PdfViewerIds() {
    }
}
