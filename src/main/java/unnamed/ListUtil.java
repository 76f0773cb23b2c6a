package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Small list helpers. */
public final class ListUtil {
    private ListUtil() {
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /** A one-item list that may still be changed (unlike Collections.singletonList). */
    public static <T> List<T> singletonList(T item) {
        List<T> list = new ArrayList<>(1);
        list.add(item);
        return list;
    }
}
