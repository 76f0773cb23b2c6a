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
    fun sendMessage(message: FbIMMessage, msgId: String?, msgIndex: String?, sendMessageCallback: SendCallback<FbIMMessage>)

    /** Starts and stops hearing the SDK's messages (IMHelper's names for init/initialize and clear/release). */
    fun init() = initialize()

    fun initialize() {}

    fun reset() {
        clear()
        release()
    }

    fun release() {}


}
