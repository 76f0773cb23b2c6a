package unnamed;

/**
 * Layout ids by name, for the code that names them through this class.
 */
public class LayoutIds {
    public static final int activity_web_browser = R.layout.activity_web_browser;
    public static final int dalvavia_base_pdf_activity = R.layout.dalvavia_base_pdf_activity;
    public static final int dalvavia_base_pdf_viewer_item = R.layout.dalvavia_base_pdf_viewer_item;
    public static final int health_login_privacy_dialog = R.layout.health_login_privacy_dialog;
}
