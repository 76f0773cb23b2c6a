/*
 * Contract for an IM login service that is also an event registry of LoginStatusListener;
 * isLoggedIn defers to ImLoginDefaults, and reset forwards to clearListeners.
 */
package unnamed

import com.vallenix.android.module.im.common.event.EventRegistry
import com.vallenix.android.module.im.common.login.FbIMLoginStatus
import unnamed.ImCallback as ResultCallback

interface ImLoginService : EventRegistry<LoginStatusListener> {
    abstract fun getUserId(): String

    fun isLoggedIn(): Boolean = ImLoginDefaults.isLoggedIn(this)

    /**
     * force is required, while the auth info and the callback default to null.
     */
    abstract fun login(force: Boolean, userAuthInfo: String? = null, callback: ResultCallback<Boolean>? = null)

    abstract fun logout(callback: ResultCallback<Boolean>? = null)

    abstract fun getLoginStatus(): FbIMLoginStatus

    /** Starts following the SDK's sign-in (IMHelper's names for clear and clearListeners). */
    fun init() = clear()

    fun reset() = clearListeners()
}
