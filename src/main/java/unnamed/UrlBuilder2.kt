/*
 * Chooses URLs according to whether the app config reports online mode: online mode uses https and
 * the online argument, and otherwise http and the dev argument. Each host is a subdomain of
 * AppConfig.domain.
 */
package unnamed

import com.vallenix.android.common.FbAppConfig

object UrlBuilder2 {
    fun selectUrl(online: String, dev: String): String? {
        return if (!FbAppConfig.getInstance().isOnline()) dev else online
    }

    fun getScheme(): String? {
        return if (FbAppConfig.getInstance().isOnline()) "https://" else "http://"
    }

    fun getKeApiUrl(): String? {
        return getScheme() + "keapi." + AppConfig.domain
    }

    fun getLiveUrl(): String? {
        return getScheme() + "live." + AppConfig.domain
    }

    fun getDomesticUserUrl(): String? {
        // This is the only URL here that adds a path, "/domestic", after the host.
        return getScheme() + "domesticuser." + AppConfig.domain + "/domestic"
    }

    fun getTikuUrl(): String? {
        return getScheme() + "tiku." + AppConfig.domain
    }
}
