/*
 * Wraps an IM SDK message that carries an image element. It passes type code 3 to the base message
 * and always reports a fixed image placeholder as its summary.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMMessage

class ImageMessage(sdkMessage: V2TIMMessage, val imageElem: V2TIMImageElem) : FbIMMessage(sdkMessage, 3) {
    override fun getSummary() = "[图片]"

    companion object {}
}
