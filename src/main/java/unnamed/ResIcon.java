package unnamed;

/**
 * Resource ids (drawable) by name, for the code that names them through this class.
 */
public final class ResIcon {
    public static final int title_bar_share = R.drawable.title_bar_share;

    private ResIcon() {
    }
}
