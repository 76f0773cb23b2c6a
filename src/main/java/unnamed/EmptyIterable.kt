/*
 * A shared iterable with no elements; drop returns the same object for any n.
 */
package unnamed

object EmptyIterable : TypedIterable<Nothing> {
    override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()
    fun drop(n: Int): EmptyIterable = this
}
