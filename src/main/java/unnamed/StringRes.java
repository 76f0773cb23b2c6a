/*
 * Exposes three string resource ids by name, each copied from R.string.
 */
package unnamed;

public class StringRes {
    public static final int share_platform_use_specification_title = R.string.share_platform_use_specification_title;
    public static final int submitting = R.string.submitting;
    public static final int submit_success = R.string.submit_success;
}
