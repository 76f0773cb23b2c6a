package unnamed

/**
 * How the app's web addresses begin.
 */
object ServerEnvironment {
    @JvmStatic
    val scheme: String
        get() = "https://"

    /** The API server's address: scheme and host, without a trailing slash. */
    @JvmStatic
    fun getBaseUrl(): String = HostManager.instance.baseUrl()
}
