package unnamed;

/**
 * Resource ids (id) by name, for the code that names them through this class.
 */
public final class PickImageIds {
    public static final int list_view = R.id.list_view;
    public static final int finish = R.id.finish;
    public static final int preview = R.id.preview;
    public static final int bottom = R.id.bottom;
    public static final int title_bar = R.id.title_bar;
    public static final int index = R.id.index;
    public static final int mask = R.id.mask;
    public static final int image = R.id.image;

    private PickImageIds() {
    }
}
