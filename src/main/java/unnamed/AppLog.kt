/*
 * Static logging facade that forwards each call to the logger supplied by the service locator. A
 * message is dropped when the locator reports logging disabled or returns no logger.
 */
package unnamed

object AppLog {

    /**
     * Every method checks isEnabled before looking up the logger, so a disabled locator skips the
     * lookup entirely.
     */
    fun info(tag: String, msg: String) {
        val locator = ServiceLocator.instance
        if (!locator.isEnabled()) {
            return
        }
        locator.getLogger()?.info(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        val locator = ServiceLocator.instance
        if (!locator.isEnabled()) {
            return
        }
        locator.getLogger()?.error(tag, msg, null)
    }

    fun error(tag: String, msg: String, t: Throwable) {
        val locator = ServiceLocator.instance
        if (!locator.isEnabled()) {
            return
        }
        locator.getLogger()?.error(tag, msg, t)
    }

    /**
     * The throwable's own message becomes the log text, and in Kotlin that message may be null.
     */
    fun error(tag: String, throwable: Throwable) {
        val locator = ServiceLocator.instance
        if (!locator.isEnabled()) {
            return
        }
        locator.getLogger()?.error(tag, throwable.message, throwable)
    }

    fun warn(tag: String, msg: String) {
        val locator = ServiceLocator.instance
        if (!locator.isEnabled()) {
            return
        }
        locator.getLogger()?.debug(tag, msg)
    }

    fun verbose(tag: String, msg: String) {
        val locator = ServiceLocator.instance
        if (!locator.isEnabled()) {
            return
        }
        locator.getLogger()?.warn(tag, msg)
    }
}
