/*
 * IM message of type 5 that wraps a video element, reports "[视频]" as its summary, and carries an
 * extras map built from toString and that summary.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMVideoElem

class VideoMessage(sdkMessage: V2TIMMessage, val videoElem: V2TIMVideoElem) : FbIMMessage(sdkMessage, 5) {
    override val summary: String
        get() = "[视频]"

    /**
     * Built once during construction, so the map keeps the toString output from that moment.
     */
    val extras: Map<String, String> = mapOf("message" to toString(), "resource" to summary)

    companion object
}
