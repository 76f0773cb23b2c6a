package unnamed;

/**
 * Colours of the address views by name, for the code that names them through this class.
 */
public class AddressColor {
    public static final int text_yellow = R.color.text_yellow;
}
