/*
 * Wraps an IM SDK voice message as an FbIMMessage of type 4. Its summary is a voice label followed
 * by the element's duration, and it holds a speech-to-text conversion status.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSoundElem

class SoundMessage(
    sdkMessage: V2TIMMessage,
    private val soundElem: V2TIMSoundElem,

    ) : FbIMMessage(sdkMessage, TYPE_SOUND) {

    companion object {
        private const val TYPE_SOUND: Int = 4
    }

    override fun getSummary(): String {
        return "[语音]${soundElem.duration}″"
    }

    /**
     * The status fields are read-only, so update this by assigning a new value, for example one
     * made with copy.
     */
    var convertStatus: ConvertTextStatus = ConvertTextStatus()

    data class ConvertTextStatus(
        val status: Int = STATUS_INIT,
        val result: String? = null,
        val error: Throwable? = null,
    ) {
        companion object {
            const val STATUS_INIT = 0
        }
    }
}
