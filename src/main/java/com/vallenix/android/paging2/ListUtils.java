package com.vallenix.android.paging2;

import java.util.Collection;

/**
 * Null-safe collection checks for the paging classes.
 */
public class ListUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
