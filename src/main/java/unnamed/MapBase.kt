/*
 * Declares an abstract read-only Map base with a protected constructor and an entry-formatting
 * helper.
 */
package unnamed

internal abstract class MapBase<K, V> protected constructor() : Map<K, V> {

    companion object {
        fun formatEntry(map: MapBase<*, *>, entry: Map.Entry<*, *>): String {
            throw NullPointerException()
        }
    }
}
