/*
 * Wraps values in ObjectRef and shares single instances for null and true. Every other value gets
 * a new wrapper.
 */
package unnamed

// Shared marker instances

internal val rehashMarker = Marker("REHASH")

private val nullWrapper = ObjectRef(null)
private val trueWrapper = ObjectRef(true)

fun wrap(value: Any?): ObjectRef =
    if (value == null) nullWrapper
    else if (value == true) trueWrapper
    else ObjectRef(value)

internal fun noImpl(): Nothing {
    throw UnsupportedOperationException("not implemented")
}
