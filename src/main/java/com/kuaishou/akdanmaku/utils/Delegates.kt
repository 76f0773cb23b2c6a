/*
 * Shorthand factory so properties can be declared with "by onChange(...)".
 */
package com.kuaishou.akdanmaku.utils

fun <T : Comparable<T>> onChange(initial: T, change: (T) -> Unit) = ChangeObserverDelegate(initial, change)
