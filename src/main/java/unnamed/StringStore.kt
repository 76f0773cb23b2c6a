/*
 * Holds one mutable string shared process-wide, with unsynchronised reads and writes.
 */
package unnamed

object StringStore {
    var value: String = ""
}
