package unnamed;

/**
 * String ids by name, for the code that names them through this class.
 */
public class StringRes2 {
    public static final int loading = R.string.loading;
    public static final int btn_know = R.string.btn_know;
    public static final int network_error = R.string.network_error;
    public static final int browse = R.string.browse;
}
