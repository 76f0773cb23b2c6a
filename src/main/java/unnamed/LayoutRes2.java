/*
 * Gives nine layout resource ids names in this class, each read from the R.layout field of the
 * same name. If a layout is renamed or removed in R, this class stops compiling until its field
 * changes too.
 */
package unnamed;

/** Layout ids by name, for the bindings that inflate through this class. */
public class LayoutRes2 {
    public static final int play_status_button = R.layout.play_status_button;
    public static final int ke_episode_material_multi_download_dialog = R.layout.ke_episode_material_multi_download_dialog;
    public static final int ke_episode_material_multi_download_item = R.layout.ke_episode_material_multi_download_item;
    public static final int ke_mark_input_view = R.layout.ke_mark_input_view;
    public static final int expandable_text_view = R.layout.expandable_text_view;
    public static final int ke_goods_item = R.layout.ke_goods_item;
    public static final int ke_goods_tag_item = R.layout.ke_goods_tag_item;
    public static final int ke_download_fragment = R.layout.ke_download_fragment;
    public static final int ke_edit_delete_view = R.layout.ke_edit_delete_view;
}
