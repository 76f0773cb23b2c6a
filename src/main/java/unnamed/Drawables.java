package unnamed;

/** Drawable ids by name, for the code that names them through this class. */
public class Drawables {
    public static final int ke_episode_material_button_icon_download = R.drawable.ke_episode_material_button_icon_download;
    public static final int ke_episode_material_button_icon_open = R.drawable.ke_episode_material_button_icon_open;
    public static final int ke_episode_material_button_icon_disabled = R.drawable.ke_episode_material_button_icon_disabled;
}
