/*
 * Null-safe emptiness checks that treat null and empty collections, arrays and maps alike, plus a
 * copy of an Integer list into an int array.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/** Null-safe emptiness checks of lists and maps. */
public final class ListUtils2 {
    private ListUtils2() {
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Object[] a) {
        return a == null || a.length == 0;
    }

    public static boolean isEmptyMap(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static int[] toIntArray(List<Integer> list) {
        // Unlike the checks, toIntArray needs a non-null list with no null elements, since
        // unboxing a null throws.
        int[] result = new int[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = list.get(i);
        }
        return result;
    }
}
