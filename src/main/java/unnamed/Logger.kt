/*
 * Tag-and-message logging facade; info and debug are static for Java callers.
 */
package unnamed

// 所有方法都不输出日志
object Logger {

    fun verbose(tag: String, msg: String) {
    }

    @JvmStatic
    fun info(tag: String, msg: String) {
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
    }

    fun error(tag: String, msg: String, throwable: Throwable) {
    }
}
