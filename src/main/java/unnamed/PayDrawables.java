package unnamed;

/** Drawables of the pay part by name, for the code that names them through this class. */
public class PayDrawables {
    public static final int pay_status_unpaid = R.drawable.pay_status_unpaid;
    public static final int pay_status_success = R.drawable.pay_status_success;
    public static final int pay_status_cancel = R.drawable.pay_status_cancel;
}
