package com.vallenix.android.module.im.common.sdk

import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager

/** The IM SDK's group side under the names that the group manager uses. */
object ImSdk {
    @JvmStatic
    fun getInstance(): V2TIMManager = V2TIMManager.getInstance()

    @JvmStatic
    fun getGroupManager() = V2TIMManager.getGroupManager()

    @JvmStatic
    fun getListenerManager(): V2TIMManager = V2TIMManager.getInstance()
}

typealias SdkEventListener = V2TIMGroupListener
