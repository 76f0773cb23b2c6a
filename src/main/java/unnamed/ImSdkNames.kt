package unnamed

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendshipListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserListener
import com.tencent.imsdk.v2.V2TIMValueCallback

/*
 * The IM SDK's types and managers under the short names that the IM layer's files use for them.
 */

typealias SdkCallback = V2TIMCallback
typealias ImSdkCallback = V2TIMCallback
typealias SdkValueCallback<T> = V2TIMValueCallback<T>
typealias SdkSendCallback<T> = V2TIMSendCallback<T>
typealias SdkMessageListener = V2TIMAdvancedMsgListener
typealias ImSdkListener = V2TIMSDKListener
typealias FriendEventListener = V2TIMFriendshipListener
typealias UserEventListener = V2TIMUserListener

/** The SDK's message manager. */
object SdkManager {
    @JvmStatic
    fun messageManager() = V2TIMManager.getMessageManager()
}

/** The SDK itself: sign-in state and its listeners. */
object ImSdkManager {
    @JvmStatic
    fun getInstance(): V2TIMManager = V2TIMManager.getInstance()
}

/** The SDK's profiles: users (the SDK itself) and the signed-in user's friends. */
object ProfileService {
    @JvmStatic
    fun getManager(): V2TIMManager = V2TIMManager.getInstance()

    @JvmStatic
    fun getFriendshipManager() = V2TIMManager.getFriendshipManager()
}
