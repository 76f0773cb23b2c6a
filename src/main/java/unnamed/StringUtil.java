package unnamed;

/**
 * Null-safe string checks.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** True for null, empty and whitespace-only text. */
    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    /** True for null and empty text. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean endsWith(String s, String suffix) {
        return s != null && suffix != null && s.endsWith(suffix);
    }
}
