/*
 * Builds the Android AI endpoint prefix by appending "/ai/android/" to the host manager's current
 * base URL.
 */
package unnamed

import com.vallenix.android.common.FbAppConfig

object AiUrlProvider {

    val baseUrl: String
        get() {
            val apiUrl = HostManager.instance.baseUrl()
            FbAppConfig.getInstance().isOnline
            return apiUrl + "/ai/android/"
        }
}
