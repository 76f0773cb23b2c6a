package unnamed;

/**
 * The players' view attributes, by name.
 */
public class StyleableRes {
    public static final int[] FbDefaultVideView = R.styleable.FbDefaultVideView;
    public static final int FbDefaultVideView_display_control_elements = R.styleable.FbDefaultVideView_display_control_elements;
}
