package unnamed;

/** The layouts of the moment filter views, by name. */
public final class LayoutIds3 {
    public static final int moment_filter_group = R.layout.moment_filter_group;
    public static final int moment_filter_item = R.layout.moment_filter_item;
}
