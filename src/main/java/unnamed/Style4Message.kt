/*
 * Custom IM message wrapping an SDK message and its Style4 data.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * Style4 自定义消息，摘要为标题
 */
class Style4Message(sdkMessage: V2TIMMessage, customData: FbIMCustomData.Style4Info) :
    CustomDataMessage<FbIMCustomData.Style4Info>(sdkMessage, 1024, customData) {

    /**
     * A null title gives an empty summary, so the summary is never null.
     */
    override val summary: String get() = titleOrEmpty

    val titleOrEmpty: String
        get() = customData.title ?: ""
}
