/*
 * Fronts the instant-messaging layer. On every access, each manager getter picks a built-in
 * singleton implementation when the build flag is set, or constructs a new alternative object
 * otherwise. logout resets the login, conversation, message and group managers. Once identity is
 * known, onIdentifyObtained initializes the other managers and the calling helper, then announces
 * this by local broadcast.
 */
package unnamed

import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.vallenix.android.module.im.common.conversation.FbIMConversationManagerImpl
import com.vallenix.android.module.im.common.friend.FbIMFriendManagerImpl
import com.vallenix.android.module.im.common.group.IMGroupManagerImpl
import com.vallenix.android.module.im.common.login.FbIMClientType
import com.vallenix.android.module.im.common.login.IMLoginManagerImpl
import com.vallenix.android.module.im.common.message.IMMessageManagerImpl
import java.util.concurrent.atomic.AtomicBoolean

object IMHelper {
    @JvmField
    var initialized: AtomicBoolean = AtomicBoolean(false)

    fun logout() {
        loginManager.reset()
        conversationManager.reset()
        messageManager.reset()
        groupManager.reset()
    }

    /**
     * Reset precedes init so the login manager restarts from a cleared state.
     */
    fun relogin() {
        loginManager.reset()
        loginManager.init()
    }

    fun onIdentifyObtained() {
        conversationManager.init()
        messageManager.init()
        groupManager.init()
        friendManager.init()

        TuiCallingHelper.init()

        // The broadcast goes out only after every manager above has run init, so receivers can use
        // them.
        LocalBroadcastHelper.getInstance(Utils.getApp()).sendBroadcast(
            Intent("im.identify.obtained")
        )
    }

    @JvmStatic
    fun login(callback: ImCallback<Boolean>) {
        loginManager.login(true, null, callback)
    }

    /**
     * With the flag off, each read constructs a new object, so two reads, as in logout, return
     * different instances.
     */
    @JvmStatic
    val conversationManager: ImConversationManager
        get() {
            return if (isTencentImEnabled) {
                FbIMConversationManagerImpl
            } else {
                FbIMEventManagerImpl()
            }
        }

    @JvmStatic
    val friendManager: ImFriendManager
        get() {
            return if (isTencentImEnabled) {
                FbIMFriendManagerImpl.instance
            } else {
                ImEventDispatcher()
            }
        }

    @JvmStatic
    val groupManager: ImGroupManager
        get() {
            return if (isTencentImEnabled) {
                IMGroupManagerImpl
            } else {
                IMEventManager()
            }
        }

    @JvmStatic
    val loginManager: ImLoginService
        get() {
            return if (isTencentImEnabled) {
                IMLoginManagerImpl
            } else {
                ImEventManager()
            }
        }

    @JvmStatic
    val messageManager: ImMessageSender
        get() {
            return if (isTencentImEnabled) {
                IMMessageManagerImpl
            } else {
                ImEventListenerManager()
            }
        }

    /**
     * This build flag decides every manager getter above.
     */
    val isTencentImEnabled: Boolean
        get() = BuildFlags.INCLUDE_TENCENT_IM_SDK

    /**
     * Reference comparison with the TEACHER client type of the holder's default client.
     */
    @JvmStatic
    val isTeacher: Boolean
        get() = ImClientHolder.getOrCreateDefault().clientType === FbIMClientType.TEACHER
}
