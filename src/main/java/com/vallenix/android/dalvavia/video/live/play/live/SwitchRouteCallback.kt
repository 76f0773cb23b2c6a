/*
 * Finishes a room switch started in onSwitchMain: success finishes the old LiveActivity, failure
 * shows an error on it.
 */
package com.vallenix.android.dalvavia.video.live.play.live

import com.vallenix.android.router.RouterException

import unnamed.RouteCallback

class SwitchRouteCallback(private val activity: LiveActivity) : RouteCallback {

    override fun onFailed(e: RouterException) {
        activity.showError("直播课切换失败")
    }

    override fun onSuccess() {
        activity.finish()
    }
}
