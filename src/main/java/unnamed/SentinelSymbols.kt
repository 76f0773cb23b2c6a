/*
 * Three shared marker Symbols named NULL, UNINITIALIZED and DONE, usable as special values
 * distinct from ordinary data.
 */
package unnamed

object SentinelSymbols {
    val NULL_SYMBOL = Symbol("NULL")
    val UNINITIALIZED_SYMBOL = Symbol("UNINITIALIZED")
    val DONE_SYMBOL = Symbol("DONE")
}
