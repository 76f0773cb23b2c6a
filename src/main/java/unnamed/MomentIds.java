package unnamed;

/** The ids of the moment views, by name. */
public final class MomentIds {
    public static final int content_view = R.id.content_view;
    public static final int expand_view = R.id.expand_view;
}
