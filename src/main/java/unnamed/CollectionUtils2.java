/*
 * Several methods are aliases of one check: isEmptyText calls isEmpty(CharSequence), hasText and
 * isNotEmpty(CharSequence) negate it, and hasItems forwards to isNotEmpty(Collection); null counts
 * as empty throughout.
 */
package unnamed;

import java.util.Collection;

/**
 * Null-safe emptiness checks.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmptyText(CharSequence s) {
        return isEmpty(s);
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /**
     * For any String this gives the same result as isEmpty(CharSequence), through String.isEmpty.
     */
    public static boolean isEmptyString(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isEmpty(Object[] a) {
        return a == null || a.length == 0;
    }

    public static boolean isStringNotEmpty(String s) {
        return !isEmptyString(s);
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Written out instead of negating isEmpty(Collection), but the two agree for null and empty.
     */
    public static boolean isNotEmpty(Collection<?> c) {
        return c != null && !c.isEmpty();
    }

    public static boolean hasItems(Collection<?> c) {
        return isNotEmpty(c);
    }

    public static boolean hasText(CharSequence s) {
        return !isEmpty(s);
    }
}
