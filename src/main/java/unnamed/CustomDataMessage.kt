/*
 * IM message base carrying a typed payload, where customData returns cachedData once it is set and
 * falls back to initialData otherwise.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.tencent.imsdk.v2.V2TIMMessage

abstract class CustomDataMessage<T>(sdkMessage: V2TIMMessage, type: Int, val initialData: T): FbIMMessage(sdkMessage, type) {
    var customFlag: Boolean = false
    protected var cachedData: T? = null

    val customData: T
        get() = cachedData ?: initialData

}
