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

    /**
     * A feature rolled out to part of the users: the user buckets (user id % 10000) from
     * bucketFrom up to bucketTo (both kept) on app versions from minVersionCode.
     */
    class GrayFilter(val bucketFrom: Int = 0, val bucketTo: Int = -1, val minVersionCode: Int = 0) {
        fun include(bucket: Int, versionCode: Int): Boolean =
            bucket in bucketFrom..bucketTo && versionCode >= minVersionCode
    }

    /** The value kept under key, or null. */
    fun <T> getValue(key: String, type: Class<T>): T? = KeyValueStore.get(STORE, key, type)

    fun <T> getConfig(key: String, type: Class<T>): ValueSupplier<T?> =
        ValueSupplier { KeyValueStore.get(STORE, key, type) }
}
