package unnamed;

/**
 * Layout ids by name, for the bindings that name them through this class.
 */
public class ViewLayouts {
    public static final int health_about_activity = R.layout.health_about_activity;
}
