package unnamed

/**
 * How the app's web addresses begin.
 */
object ServerEnvironment {
    @JvmStatic
    val scheme: String
        get() = "https://"
}
