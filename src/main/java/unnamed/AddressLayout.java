package unnamed;

/**
 * Layouts of the address views by name, for the code that names them through this class.
 */
public class AddressLayout {
    public static final int address_item = R.layout.address_item;
}
