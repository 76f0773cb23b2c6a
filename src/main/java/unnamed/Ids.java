package unnamed;

/** View ids by name, for the views that read them through this class. */
public final class Ids {
    public static final int content_view = R.id.content_view;
    public static final int expand_view = R.id.expand_view;
}
