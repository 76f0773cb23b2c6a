/*
 * Converts the SDK's integer login state to an enum.
 */
package com.vallenix.android.module.im.common.login

import com.tencent.imsdk.v2.V2TIMManager

enum class FbIMLoginStatus {
    NOT_LOGGED_IN,
    LOGGING_IN,
    LOGGED_IN;

    companion object {
        /**
         * Any other value, unknown ones included, maps to NOT_LOGGED_IN.
         */
        fun fromSdkStatus(sdkLoginStatus: Int) = when (sdkLoginStatus) {
            V2TIMManager.V2TIM_STATUS_LOGINED -> LOGGED_IN
            V2TIMManager.V2TIM_STATUS_LOGINING -> LOGGING_IN
            else -> NOT_LOGGED_IN
        }
    }
}
