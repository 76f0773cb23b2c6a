/*
 * IM message callbacks, each with an empty default body, so an implementer overrides only the
 * events it needs.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage

interface ImMessageListener : ImBaseListener {
    /** Before a message goes out. */
    fun onMessageWillSend(message: FbIMMessage) {}

    fun onMessageReceived(message: FbIMMessage) {}
    fun onMessageReplaced(oldMessage: FbIMMessage, newMessage: FbIMMessage) {}
    fun onMessageFailed(failedMessage: FbIMMessage, sceneId: Int, errorMsg: String) {}
}
