/*
 * Keeps a filter's `current`, `selected` and `items` lists, with helpers for membership, whether
 * `selected` has entries, order-free list comparison and item labels.
 */
package com.vallenix.android.dalvavia.common.filter

abstract class BaseFilter<T> {
    var current: List<T> = listOf()

    var selected: List<T> = listOf()

    var items: List<T> = listOf()

    var itemNameCreator: (T) -> String = { item -> item.toString() }

    open val title: String
        get() = "筛选项"

    fun isCurrent(value: T): Boolean {
        return current.contains(value)
    }

    fun hasSelection(): Boolean {
        return selected.isNotEmpty()
    }

    /**
     * Sizes must match, then every list1 element must appear in list2, so [a, b] matches [b, a].
     */
    fun isSameSet(list1: List<T>, list2: List<T>): Boolean {
        if (list1.size != list2.size) {
            return false
        }
        list1.forEach { item ->
            if (!list2.contains(item)) {
                return false
            }
        }
        return true
    }

    fun formatItem(value: T): String {
        return itemNameCreator(value)
    }
}
