package unnamed;

/** Dimension ids by name, for the code that names them through this class. */
public class Dimens {
    public static final int ke_episode_material_button_icon_size = R.dimen.ke_episode_material_button_icon_size;
    public static final int ke_episode_material_button_icon_margin = R.dimen.ke_episode_material_button_icon_margin;
    public static final int ke_episode_material_button_text_size = R.dimen.ke_episode_material_button_text_size;
    public static final int question_option_text_size = R.dimen.question_option_text_size;
}
