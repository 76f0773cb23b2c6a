package unnamed

import com.vallenix.android.common.activity.FbActivity

/**
 * Handles a scanned code for the base module's scan screen: a code that a route takes is opened,
 * a web address opens in the in-app browser; anything else is reported back with the reason, so
 * the screen can show it and scan again.
 */
class ScanHelper(
    val hostActivity: FbActivity,
    private val onResult: ScanHelper.(finished: Boolean, reason: String) -> Unit
) {
    fun handleResult(result: String) {
        val router = Router.getInstance()
        val opened = router.open(hostActivity, result) ||
            ((result.startsWith("http://") || result.startsWith("https://")) &&
                router.open(hostActivity, RouteRequest.Builder().path("/browser").param("url", result).build()))
        QrScanLogger.logWithParams("scan result", "result" to result, "opened" to opened.toString())
        onResult(opened, if (opened) "" else "不支持的二维码, 请重试")
    }
}
