/*
 * Holds one process-wide IM client holder, created with double-checked locking on the volatile
 * field. The client type given at first creation sticks, and later calls with another type receive
 * the existing instance.
 */
package unnamed

import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.module.im.common.login.FbIMClientType

class ImClientHolder private constructor(val clientType: FbIMClientType) {
    companion object {
        @Volatile
        private var instance: ImClientHolder? = null

        fun getOrCreate(clientType: FbIMClientType): ImClientHolder =
            instance ?: synchronized(this) {
                instance ?: ImClientHolder(clientType).also { instance = it }
            }

        fun getOrCreateDefault(): ImClientHolder {
            val instance = instance
            if (instance != null) {
                return instance
            }
            // In debug mode an uninitialized module fails fast; otherwise it falls back to a
            // student client.
            check(!FbAppConfig.getInstance().isDebugMode) { "IM module uninitialized." }
            return getOrCreate(FbIMClientType.STUDENT)
        }
    }
}
