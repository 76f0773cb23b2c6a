package unnamed;

/**
 * Drawable ids by name, for the code that names them through this class.
 */
public class AppDrawables {
    public static final int health_steps_auth = R.drawable.health_steps_auth;
    public static final int health_steps_source_selected = R.drawable.health_steps_source_selected;
    public static final int health_steps_source_unselected = R.drawable.health_steps_source_unselected;
}
