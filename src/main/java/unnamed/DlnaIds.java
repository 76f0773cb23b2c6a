package unnamed;

/**
 * View ids by name, for the code that names them through this class.
 */
public class DlnaIds {
    public static final int dlna_remote_control = R.id.dlna_remote_control;
    public static final int dlna_remote_control_tip = R.id.dlna_remote_control_tip;
}
