package unnamed

import com.vallenix.android.common.FbAppConfig

/**
 * The app's own domain: its servers and pages are on it and its subdomains.
 */
object AppConfig {
    const val API_DOMAIN = "vitalapp.example"

    @JvmField
    val host: String = API_DOMAIN

    /** Where the app's own web pages are. */
    const val COMMON_WEB_URL = "https://m.$API_DOMAIN"

    /** Where the app's web pages (guides, documents) are. */
    @JvmField
    val webBaseUrl: String = COMMON_WEB_URL

    fun getInstance() = this

    /** Where the app's web pages of the named kind are ("spa": its single-page pages). */
    @JvmStatic
    fun getH5Url(name: String): String = "${ServerEnvironment.scheme}$name.$API_DOMAIN"

    @JvmField
    val spaBaseUrl: String = getH5Url("spa")

    /** The key that the app's logs are filed under at the log service: the product code. */
    fun getUserKey(): String = FbAppConfig.getInstance().productCode
}
