package unnamed;

/**
 * Theme resources that screens read by name.
 */
public class ThemeResources {
    public static final int content_bg = R.color.content_bg;
}
