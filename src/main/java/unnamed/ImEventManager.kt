/*
 * Login service whose listener queue and identifier map are concurrent collections handed straight
 * to callers. Its status is always NOT_LOGGED_IN, the user id is empty, and login, logout, init
 * and clear do nothing.
 */
package unnamed

import com.vallenix.android.module.im.common.login.FbIMLoginStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import unnamed.ImCallback as ResultCallback

class ImEventManager : ImLoginService {

    /**
     * Returned as-is by getListeners, so callers add and remove listeners on this shared queue.
     */
    private val listenerQueue = ConcurrentLinkedQueue<StatusListener>()
    /**
     * Maps each registered listener to a string identifier and is likewise shared through
     * getIdentifiers.
     */
    private val identifierMap = ConcurrentHashMap<StatusListener, String>()

    override fun getListeners() = listenerQueue

    override fun getIdentifiers(): ConcurrentHashMap<StatusListener, String> {
        return identifierMap
    }

    override fun getLoginStatus(): FbIMLoginStatus = FbIMLoginStatus.NOT_LOGGED_IN

    override fun getUserId(): String = ""

    override fun login(force: Boolean, token: String?, callback: ResultCallback<Boolean>?) {

    }

    override fun init() {

    }

    override fun clear() {

    }

    override fun logout(callback: ResultCallback<Boolean>?) {

    }
}
