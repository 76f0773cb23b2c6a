/*
 * Top-level accessors that forward each config lookup to ConfigDefaults or ConfigValues, passing
 * keys, defaults and bounds through unchanged.
 */
package unnamed

fun getDefaultIntValue(): Int {
    return ConfigDefaults.defaultInt()
}

fun getIntInRange(key: String, defaultValue: Int, min: Int, max: Int): Int {
    return ConfigValues.intInRange(key, defaultValue, min, max)
}

fun getLongInRange(key: String, defaultVal: Long, min: Long, max: Long): Long {
    return ConfigValues.longInRange(key, defaultVal, min, max)
}

/**
 * Unlike the other getters, this one takes no default or bounds.
 */
fun getString(key: String): String {
    return ConfigDefaults.stringValue(key)
}

fun getBoolean(key: String, defaultVal: Boolean): Boolean {
    return ConfigValues.booleanValue(key, defaultVal)
}
