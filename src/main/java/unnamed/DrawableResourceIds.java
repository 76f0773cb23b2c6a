package unnamed;

/**
 * Drawable ids by name, for the code that names them through this class.
 */
public class DrawableResourceIds {
    public static final int complain_tag_item_divider_horizontal = R.drawable.complain_tag_item_divider_horizontal;
}
