package unnamed;

/**
 * Layouts of the pay part by name, for the code that names them through this class.
 */
public class PayLayouts {
    public static final int pay_points = R.layout.pay_points;
}
