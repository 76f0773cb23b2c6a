/*
 * Rejects clicks that come within 1000 ms of the last accepted click, using one timestamp shared
 * across the whole app.
 */
package unnamed

/**
 * 处理频繁点击
 */
object ClickThrottle {
    var lastClickTime: Long = 0
    fun isThrottled():Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < 1000) {
            return true
        }
        // Only accepted clicks move the timestamp, so steady tapping still gets one click through
        // per second.
        lastClickTime = currentTime
        return false
    }

}
