/*
 * Singleton holding one mutable text value that any caller can read or overwrite.
 */
package unnamed

object TextHolder {
    var text = ""

}
