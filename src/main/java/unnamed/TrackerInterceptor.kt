package unnamed

import androidx.annotation.RestrictTo

/**
 * 打点拦截器
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface TrackerInterceptor {
    /**
     * 打点拦截
     * @param tracker 打点协议
     * @return 拦截后修改过的打点协议
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun intercept(tracker: Tracker): Tracker
}
