package com.vallenix.android.module.im.common.callback

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMValueCallback

/* The callbacks of the IM layer and of its SDK under the names that the group manager uses. */
typealias ImCallback<T> = unnamed.ImCallback<T>
typealias ImV2Callback = V2TIMCallback
typealias ImValueCallback<T> = V2TIMValueCallback<T>
