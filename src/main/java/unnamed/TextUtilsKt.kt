package unnamed

/**
 * Adds no members of its own; kotlin.text's string functions are top-level and are called as such.
 */
open class TextUtilsKt
