package unnamed

/**
 * How the app's web addresses begin.
 */
object ServerEnvironment {
    /** The API server's scheme ("https://", or the one that a set host names). */
    @JvmStatic
    val scheme: String
        get() = HostManager.instance.baseUrl().substringBefore("://") + "://"

    /** The API server's address: scheme and host, without a trailing slash. */
    @JvmStatic
    fun getBaseUrl(): String = HostManager.instance.baseUrl()
}
