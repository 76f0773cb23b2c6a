package unnamed;

/** Layouts by name, for the views that read them through this class. */
public final class Layouts {
    public static final int moment_expandable_horizontal_text = R.layout.moment_expandable_horizontal_text;
    public static final int moment_expandable_vertical_text = R.layout.moment_expandable_vertical_text;
}
