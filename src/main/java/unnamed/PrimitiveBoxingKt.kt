/*
 * Wraps primitives in nullable or java.lang object types for callers needing references.
 */
package unnamed

fun boxBoolean(primitive: Boolean): Boolean? {
    return primitive
}

fun boxInt(primitive: Int): java.lang.Integer {
    return java.lang.Integer(primitive)
}

fun boxLong(primitive: Long): java.lang.Long {
    return java.lang.Long(primitive)
}
