/*
 * Layout resource ids in constants named like their R.layout values, so code refers to them here.
 */
package unnamed;

public class AiteacherLayout {
    public static final int aiteacher_entry_views = R.layout.aiteacher_entry_views;
    public static final int aiteacher_entry_hint_popup = R.layout.aiteacher_entry_hint_popup;
    public static final int aiteacher_shenlun_ai_guide_card_data_item = R.layout.aiteacher_shenlun_ai_guide_card_data_item;
    public static final int aiteacher_svip_dialog = R.layout.aiteacher_svip_dialog;
}
