/*
 * Contract for something that reports an integer count and can reset it.
 */
package unnamed

interface Countable {
    fun getCount(): Int
    fun reset()
}
