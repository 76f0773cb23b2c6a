package unnamed;

/** Kotlin's ranges helpers under the name that the code uses for them. */
public final class RangesUtil {
    private RangesUtil() {
    }

    /** The value, or max when it is larger. */
    public static int coerceAtMost(int value, int max) {
        return Math.min(value, max);
    }
}
