/*
 * Holds the kefu app config fetched from RemoteConfig and caches it after the first load, so later
 * loads answer from memory without fetching again.
 */
package com.vallenix.android.kefu.udesk

import com.vallenix.android.business.common.RemoteConfig

object UdeskKefuModule {

    private var config: RemoteConfig.KefuAppConfig? = null
    var udeskKey: String = ""

    /**
     * Throws IllegalArgumentException until loadUdeskConfig has stored a non-null config.
     */
    val kefuAppConfig: RemoteConfig.KefuAppConfig
        get() = config ?: throw java.lang.IllegalArgumentException("Null KefuConfig.")

    fun loadUdeskConfig(result: ((RemoteConfig.KefuAppConfig?) -> Unit)?) {
        config?.let {
            result?.invoke(it)
            return
        }

        RemoteConfig.getConfig<RemoteConfig.KefuAppConfig>("appKefuConfig", RemoteConfig.KefuAppConfig::class.java)
            .get().let {
                config = it
                result?.invoke(it)
            }
    }
}
