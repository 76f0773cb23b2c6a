/*
 * Compares two characters; when ignoreCase is set, they also match if their uppercase forms, or
 * the lowercase of those, are equal.
 */
package unnamed

public fun Char.equalsIgnoreCase(other: Char, ignoreCase: Boolean = false): Boolean {
    if (this == other) return true
    if (!ignoreCase) return false

    val thisUpper = this.toUpperCase()
    val otherUpper = other.toUpperCase()

    return thisUpper == otherUpper || thisUpper.toLowerCase() == otherUpper.toLowerCase()
}
