/*
 * Serves a DefaultLogger as the Logger2 service. enabled starts false and can be set only inside
 * this object.
 */
package unnamed

object ServiceLocator {
    private var service: Logger2 = DefaultLogger()

    fun getService(): Logger2 = service

    var enabled: Boolean = false
        private set
}
