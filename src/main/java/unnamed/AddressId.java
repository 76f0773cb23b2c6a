package unnamed;

/**
 * Ids of the address row's views by name, for the code that names them through this class.
 */
public class AddressId {
    public static final int address_action_icon = R.id.address_action_icon;
    public static final int address_name = R.id.address_name;
    public static final int address_phone = R.id.address_phone;
    public static final int address_detail = R.id.address_detail;
}
