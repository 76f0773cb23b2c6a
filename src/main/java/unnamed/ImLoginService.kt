package unnamed

import com.vallenix.android.module.im.common.event.EventRegistry
import com.vallenix.android.module.im.common.login.FbIMLoginStatus

/**
 * LoginStatusListener instances are registered through the inherited EventRegistry.
 */
interface ImLoginService : EventRegistry<LoginStatusListener> {
    abstract val userId: String?

    abstract val isLoggedIn: Boolean

    abstract fun login(force: Boolean, userAuthInfo: String?, callback: ResultCallback<Boolean>?)

    abstract fun logout(callback: ResultCallback<Boolean>?)

    abstract val loginStatus: FbIMLoginStatus?
}
