/*
 * Turns on the calling service's floating window through TUICore.callService; init does only this.
 */
package unnamed

import com.tencent.qcloud.tuicore.TUICore

object TuiCallingHelper {
    private const val TUI_CALLING_FCM_SERVICE_NAME_V2 = "TUICallingService"
    fun enableFloatWindow() {
        val param: MutableMap<String, Any> = HashMap()
        param["enableFloatWindow"] = true
        TUICore.callService(TUI_CALLING_FCM_SERVICE_NAME_V2, "methodEnableFloatWindow", param)
    }

    fun init() {
        enableFloatWindow()
    }
}
