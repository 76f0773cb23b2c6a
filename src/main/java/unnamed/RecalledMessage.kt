/*
 * Wraps a recalled FbIMMessage, keeping the original. The summary's prefix depends on the sender:
 * one for self, none when anonymous, another otherwise.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage

class RecalledMessage(val originMessage: FbIMMessage) : FbIMMessage(originMessage.sdkMessage, Int.MAX_VALUE) {
    override fun getSummary(): String {
        return (if (isSelf()) "你" else (if (isAnonymous(this)) "" else "对方")) + "撤回了一条消息"
    }

    companion object
}
