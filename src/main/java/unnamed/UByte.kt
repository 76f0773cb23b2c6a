/*
 * Treats a wrapped Byte as unsigned 0 to 255 for ordering and text, so byte -1 compares and prints
 * as 255.
 */
package unnamed

@JvmInline
value class UByte(private val data: Byte) : Comparable<UByte> {
    companion object {
    }

    override fun compareTo(other: UByte): Int {
        return (data.toInt() and 0xFF).compareTo(other.data.toInt() and 0xFF)
    }

    override fun toString(): String {
        return (data.toInt() and 0xFF).toString()
    }
}
