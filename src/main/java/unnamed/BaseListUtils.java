package unnamed;

import java.util.Collection;

/** The null-safe list checks that ListUtils adds its own helpers to. */
public class BaseListUtils {
    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }
}
