package unnamed

import com.vallenix.android.module.im.common.event.EventRegistry
import com.vallenix.android.module.im.common.message.FbIMMessage

/**
 * Chat消息处理器
 */
interface ImMessageSender : EventRegistry<ImMessageListener> {

    /**
     * The result comes back through sendMessageCallback, not as a return value.
     */
    fun sendMessage(message: FbIMMessage, msgId: String, msgIndex: String, sendMessageCallback: SendCallback<FbIMMessage>)


}
