/*
 * Exposes two string resource ids by name, copied from R.string.
 */
package unnamed;

public class StringResources {
    public static final int illegal_call = R.string.illegal_call;
    public static final int loading = R.string.loading;
}
