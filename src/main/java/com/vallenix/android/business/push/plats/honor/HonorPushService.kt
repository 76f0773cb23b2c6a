/*
 * Handles a new token from the Honor push SDK. A null or blank token is logged as an error and
 * PushFallback registration is started. Any other token is logged and stored in PushRegistry.
 */
package com.vallenix.android.business.push.plats.honor

import com.blankj.utilcode.util.Utils
import com.hihonor.push.sdk.HonorMessageService

import unnamed.PushFallback
import unnamed.PushLog
import unnamed.PushRegistry

class HonorPushService : HonorMessageService() {

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        // isBlank also rejects empty and whitespace-only tokens.
        if (token == null || token.isBlank()) {
            PushLog.logTokenError(8, -1L, "Empty token")
            PushFallback.getInstance().register(Utils.getApp())
        } else {
            PushLog.logToken(8, token)
            // The same value 8 is passed to both log calls and to the registry.
            PushRegistry.getInstance().updateToken(application, 8, token)
        }
    }
}
