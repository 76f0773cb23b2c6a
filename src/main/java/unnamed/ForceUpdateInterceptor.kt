/*
 * OkHttp interceptor that adds shared query parameters to requests for recognised hosts. It passes
 * the rewritten URL through SlideVerifyManager, lets it handle the response, then reads a
 * forcetype header to show upgrade UI. Privacy consent is read from the supplier on each request,
 * so a change affects the next request.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import com.vallenix.android.business.common.api.ApcIdManager
import com.vallenix.android.business.common.security.verification.SlideVerifyManager
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.common.activity.FbActivity
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 所有自己域名下的http的公共参数
 */
class ForceUpdateInterceptor(
    private val acceptPrivacySupplier: ValueSupplier<Boolean>
) : Interceptor {

    /**
     * Returns false when the feature is off, the header is absent or invalid, the type is not 1 or
     * 2, or the top activity is not an FbActivity; otherwise schedules the upgrade UI.
     */
    fun handleForceUpdateResponse(response: Response): Boolean {
        if (!UpgradeConfig.instance.isForceUpdateEnabled()) {
            return false
        }
        var forceType = 0
        try {
            // A missing header reads as "0" and a non-numeric one leaves 0, so both end in the
            // early return.
            forceType = Integer.parseInt(response.header("forcetype", "0")!!)
        } catch (exception: NumberFormatException) {
            exception.printStackTrace()
        }
        if (forceType != 1 && forceType != 2) {
            return false
        }
        val currActivity: Activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() ?: return false
        if (currActivity !is FbActivity) {
            return false
        }

        // 切换到主线程处理升级提示
        val upgradeType = forceType
        currActivity.runOnUiThread {
            if (2 == upgradeType) {
                UpgradeHelper.showUpgrade(currActivity as FbActivity, false)
            } else {
                UpgradeHelper.showUpgradeNotice(currActivity as FbActivity)
            }
        }
        // Returns true only if UI was scheduled and the status is outside 2xx: forcetype 2 with
        // status 426 gives true, with 200 gives false though the dialog still shows.
        val code = response.code
        return code < 200 || code >= 300
    }

    fun appendPrivacyParams(url: String): String {
        val query = buildQuery(acceptPrivacySupplier.get())
        // Uses "&" when the URL already has a query: "a/b" becomes "a/b?query", "a/b?x=1" becomes
        // "a/b?x=1&query".
        return url + if (url.contains("?")) "&$query" else "?$query"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val originalUrl = request.url.toString()
        // Suffix matching, so subdomains of the API domain and of the two listed suffixes also get
        // the parameters.
        if (request.url.host.endsWith(AppConfig.API_DOMAIN)
            || request.url.host.endsWith("vallenix.com")
            || request.url.host.endsWith("fenbilantian.cn")) {
            val resultUrl = SlideVerifyManager.instance.rewriteUrl(
                appendPrivacyParams(originalUrl),
                request.url
            )
            request = request.newBuilder().url(resultUrl).build()
        }
        var response = chain.proceed(request)
        // Slide verification handles the response first, so the forcetype header is read from its
        // result.
        response = SlideVerifyManager.instance.handleResponse(chain, response)
        handleForceUpdateResponse(response)
        return response
    }

    companion object {

        /** An interceptor whose privacy consent is fixed at acceptPrivacy. */
        fun create(acceptPrivacy: Boolean) = ForceUpdateInterceptor { acceptPrivacy }

        fun buildQuery(acceptPrivacy: Boolean): String? {
            val builder = Uri.Builder()
                .appendQueryParameter("version", FbAppConfig.getInstance().getVersionName())
                .appendQueryParameter("vendor", FbAppConfig.getInstance().getChannel())
                .appendQueryParameter("app", FbAppConfig.getInstance().getProductCode())
                .appendQueryParameter("apcid", ApcIdManager.instance.getApcId().toString())
            // With consent the real device id is sent; without it a stored tourist id plus
            // agreeprivacy=0.
            if (acceptPrivacy) {
                builder.appendQueryParameter("deviceId", NetworkInfo.getInstance().getDeviceId())
            } else {
                builder.appendQueryParameter("deviceId", getTouristDeviceId())
                builder.appendQueryParameter("agreeprivacy", "0")
            }
            return builder.build().query
        }

        fun getTouristDeviceId(): String {
            var id = KeyValueStore.getString("tourist", "fake.device.id", "")
            // A blank or missing stored id triggers generation; later calls return the persisted
            // id.
            if (!id.isBlank()) {
                return id
            }
            // Hashes a fixed prefix plus the current time in milliseconds, then stores it so the
            // id stays stable.
            id = HashUtils.hash(("tourist_fake_device_id" + System.currentTimeMillis()).toByteArray(Charsets.UTF_8))
            KeyValueStore.putString("tourist", "fake.device.id", id)
            return id
        }
    }
}
