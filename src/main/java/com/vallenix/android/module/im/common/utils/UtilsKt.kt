/*
 * Joins map entries as key, kvSeparator, value and separator, then deletes the final separator.
 * With the defaults, {a=1, b=2} gives "a=1,b=2", and an empty map gives "".
 */
package com.vallenix.android.module.im.common.utils

/**
 * 将 Map 按键值分隔符和条目分隔符拼接为字符串
 */
fun <K, V> Map<K, V>.joinToString(
    kvSeparator: String = "=",
    separator: String = ",",
    k2String: (K) -> String = { "$it" },
    v2String: (V) -> String = { "$it" },
): String {
    val result = StringBuilder()
    for (entry in entries) {
        result.append(k2String(entry.key) + kvSeparator + v2String(entry.value) + separator)
    }
    // 移除最后一个separator
    if (result.isNotEmpty() && separator.isNotEmpty())
        result.delete(result.length - separator.length, result.length)
    return result.toString()
}
