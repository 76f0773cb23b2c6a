package unnamed;

/**
 * Layout ids by name, for the binding classes that name them through this class.
 */
public class ResourceLayouts {
    public static final int home_meal_item = R.layout.home_meal_item;
    public static final int home_sport = R.layout.home_sport;
    public static final int home_sport_auth_dialog = R.layout.home_sport_auth_dialog;
    public static final int home_sport_auth_item = R.layout.home_sport_auth_item;
    public static final int home_sport_item = R.layout.home_sport_item;
    public static final int home_tab_item = R.layout.home_tab_item;
}
