package unnamed;

/**
 * Resource ids (drawable) by name, for the code that names them through this class.
 */
public final class ResDrawable {
    public static final int pdf_page_divider_horizontal = R.drawable.pdf_page_divider_horizontal;
    public static final int pdf_page_divider_vertical = R.drawable.pdf_page_divider_vertical;

    private ResDrawable() {
    }
}
