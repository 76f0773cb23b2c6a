/*
 * Property delegate holding a Comparable value that calls onChange with the new value only when an
 * assignment differs from the old one by equals.
 */
package com.kuaishou.akdanmaku.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ChangeObserverDelegate<T : Comparable<T>>(initial: T, private val onChange: (T) -> Unit) : ReadWriteProperty<Any, T> {
    var value: T = initial

    override fun getValue(thisRef: Any, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val old = this.value
        this.value = value

        // An equal value is still stored, but no callback fires.
        if (old != value) {
            onChange(value)
        }
    }

    override fun toString(): String = value.toString()
}
