package unnamed;

/**
 * Drawables of the address views by name, for the code that names them through this class.
 */
public class AddressDrawable {
    public static final int address_edit = R.drawable.address_edit;
    public static final int checkbox_checked = R.drawable.health_checkbox_checked;
}
