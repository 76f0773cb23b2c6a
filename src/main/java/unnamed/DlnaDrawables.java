package unnamed;

/**
 * Drawable ids by name, for the code that names them through this class.
 */
public class DlnaDrawables {
    public static final int dlna_remote_control = R.drawable.dlna_remote_control;
    public static final int dlna_remote_control_tip = R.drawable.dlna_remote_control_tip;
}
