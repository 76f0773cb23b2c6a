package unnamed;

/** The layouts of the moment views, by name. */
public final class MomentLayouts {
    public static final int moment_expandable_horizontal_text = R.layout.moment_expandable_horizontal_text;
    public static final int moment_expandable_vertical_text = R.layout.moment_expandable_vertical_text;
}
