/*
 * Treats a wrapped Int as unsigned 32-bit. Ordering goes through UnsignedMath.compare, and
 * printing masks to the low 32 bits, so -1 prints as 4294967295.
 */
package unnamed

@JvmInline
value class UInt(val value: Int):Comparable<UInt> {
    companion object

    override fun compareTo(other: UInt): Int {
        return UnsignedMath.compare(value, other.value)
    }

    override fun toString(): String {
        return (value.toLong() and 0xFFFFFFFFL).toString()
    }
}
