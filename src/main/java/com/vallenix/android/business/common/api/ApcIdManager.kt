package com.vallenix.android.business.common.api

import android.app.Application
import unnamed.KeyValueStore
import java.security.SecureRandom

/**
 * The app's client id on this install: made once, on the first start, and kept. Requests to the
 * app's own hosts carry it (apcid).
 */
class ApcIdManager private constructor() {
    private var apcId: Long = 0L

    fun getApcId(): Long = apcId

    companion object {
        private const val STORE = "app"
        private const val KEY = "apc.id"

        val instance = ApcIdManager()

        fun init(application: Application) {
            var id = KeyValueStore.getLong(STORE, KEY, 0L)
            if (id == 0L) {
                id = SecureRandom().nextLong() and Long.MAX_VALUE
                KeyValueStore.putLong(STORE, KEY, id)
            }
            instance.apcId = id
        }

        fun isActive(): Boolean = instance.apcId != 0L
    }
}
