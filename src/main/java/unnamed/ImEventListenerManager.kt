/*
 * Keeps IM message listeners in a concurrent queue, plus a concurrent map from each listener to a
 * string tag. The getters return these same collections, so any change made through them shows up
 * here.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

class ImEventListenerManager: ImMessageSender {

    private val listeners = ConcurrentLinkedQueue<ImMessageListener>()

    private val listenerTags = ConcurrentHashMap<ImMessageListener, String>()

    override fun initialize() {
    }

    override fun getListeners(): ConcurrentLinkedQueue<ImMessageListener> {
        return listeners
    }

    override fun release() {
    }

    override fun getIdentifiers(): ConcurrentHashMap<ImMessageListener, String> {
        return listenerTags
    }

    override fun sendMessage(
        message: FbIMMessage,
        target: String?,
        extra: String?,
        callback: SendCallback<FbIMMessage>
    ) {

    }
}
