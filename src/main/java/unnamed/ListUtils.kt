/*
 * Reverses a list in place through Collections.reverse, so the list must be mutable.
 */
package unnamed

internal open class ListUtils : BaseListUtils() {
    companion object {
        @JvmStatic
        fun <T> reverse(list: List<T>) {
            java.util.Collections.reverse(list)
        }
    }
}
