/*
 * Each constant copies one R.layout id under the same name, so code that names a layout through
 * ViewLayouts gets the same int as the matching R.layout field.
 */
package unnamed;

/**
 * Layout ids by name, for the bindings that name them through this class.
 */
public class ViewLayouts {
    public static final int health_about_activity = R.layout.health_about_activity;
    public static final int health_account_activity = R.layout.health_account_activity;
    public static final int health_account_nickname_activity = R.layout.health_account_nickname_activity;
    public static final int health_avatar_clip = R.layout.health_avatar_clip;
    public static final int health_home_mine_account = R.layout.health_home_mine_account;
    public static final int health_home_mine_fragment = R.layout.health_home_mine_fragment;
    public static final int health_home_mine_setting = R.layout.health_home_mine_setting;
}
