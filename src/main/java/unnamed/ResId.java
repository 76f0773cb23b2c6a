package unnamed;

/**
 * Resource ids (id) by name, for the code that names them through this class.
 */
public final class ResId {
    public static final int title_bar = R.id.title_bar;
    public static final int pdf_view = R.id.pdf_view;

    private ResId() {
    }
}
