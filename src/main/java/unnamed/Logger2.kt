/*
 * A tagged logging contract with four levels, where only error carries a throwable.
 */
package unnamed

interface Logger2 {
    fun info(tag: String, msg: String)
    fun warn(tag: String, msg: String)
    fun error(tag: String, msg: String, throwable: Throwable)
    fun debug(tag: String, msg: String)
}
