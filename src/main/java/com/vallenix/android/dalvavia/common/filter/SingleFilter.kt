/*
 * A single-choice filter that keeps one value in `current`, with an optional title built from that
 * value and a callback fired when the value changes.
 */
package com.vallenix.android.dalvavia.common.filter

open class SingleFilter<T>(
    initValue: T,
) : BaseFilter<T>() {
    var titleCreator: ((T) -> String)? = null

    var selectCallback: (T) -> Unit

    init {
        current = listOf(initValue)
        selectCallback = {}
    }

    fun select(value: T, invokeCallback: Boolean) {
        val old = listOf(selectedValue)
        current = listOf(value)
        // The callback fires only when the new value differs by equality and invokeCallback is
        // true.
        if (!isSameSet(old, current) && invokeCallback) {
            selectCallback(selectedValue)
        }
    }

    override val title: String
        get() = titleCreator?.invoke(selectedValue) ?: super.title

    val selectedValue: T
        get() {
            if (current.isEmpty()) {
                throw RuntimeException()
            }
            return current.first()
        }
}
