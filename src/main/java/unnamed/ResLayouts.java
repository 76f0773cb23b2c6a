package unnamed;

/**
 * Layout ids by name, for the code that names them through this class.
 */
public class ResLayouts {
    public static final int dlna_search_activity = R.layout.dlna_search_activity;
    public static final int dlna_search_device_item_view = R.layout.dlna_search_device_item_view;
    public static final int dlna_control_activity = R.layout.dlna_control_activity;
}
