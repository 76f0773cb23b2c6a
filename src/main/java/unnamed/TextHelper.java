/*
 * True for a null or zero-length text; whitespace is not trimmed.
 */
package unnamed;

/**
 * Text checks.
 */
public final class TextHelper {

    private TextHelper() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
