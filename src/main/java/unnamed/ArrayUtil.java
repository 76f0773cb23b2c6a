/*
 * Small array and list helpers: isEmpty counts null as empty, and toList returns a list that can
 * grow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        // Copying into an ArrayList lets callers add and remove, which the fixed-size
        // Arrays.asList view does not allow.
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(float[] array) {
        return array == null || array.length == 0;
    }

    /** An index counted past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        // Thrown when a counted index goes past Integer.MAX_VALUE and wraps.
        throw new ArithmeticException("Index overflow has happened.");
    }
}
