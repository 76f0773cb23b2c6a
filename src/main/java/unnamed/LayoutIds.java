package unnamed;

/**
 * Layout ids by name, for the code that names them through this class.
 */
public class LayoutIds {
    public static final int health_login_privacy_dialog = R.layout.health_login_privacy_dialog;
    public static final int health_login_bg = R.layout.health_login_bg;
    public static final int health_login_code_activity = R.layout.health_login_code_activity;
    public static final int health_login_password_activity = R.layout.health_login_password_activity;
    public static final int health_login_quick_activity = R.layout.health_login_quick_activity;
    public static final int health_login_quick_top_bg = R.layout.health_login_quick_top_bg;
    public static final int health_login_select_activity = R.layout.health_login_select_activity;
    public static final int health_login_tourist_bar = R.layout.health_login_tourist_bar;
    public static final int health_privacy_activity = R.layout.health_privacy_activity;
    public static final int health_setting_item = R.layout.health_setting_item;
    public static final int health_setting_privacy_revoke = R.layout.health_setting_privacy_revoke;
}
