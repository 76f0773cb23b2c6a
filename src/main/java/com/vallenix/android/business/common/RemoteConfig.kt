package com.vallenix.android.business.common

import unnamed.KeyValueStore
import unnamed.ValueSupplier

/**
 * Settings that the server gives the app at run time, kept in the "remote.config" store, one JSON
 * value a key. A value is read afresh on each get(); none kept reads as null.
 */
object RemoteConfig {
    private const val STORE = "remote.config"

    class DnspodConfig(val dnspodId: String, val dnspodKey: String)

    /** The customer-service settings ("appKefuConfig"). */
    class KefuAppConfig

    fun <T> getConfig(key: String, type: Class<T>): ValueSupplier<T?> =
        ValueSupplier { KeyValueStore.get(STORE, key, type) }
}
