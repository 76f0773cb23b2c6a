package unnamed

import com.vallenix.android.module.im.common.login.FbIMLoginStatus

/** The login states that follow from a login service's status. */
object ImLoginDefaults {
    fun isLoggedIn(service: ImLoginService): Boolean = service.getLoginStatus() == FbIMLoginStatus.LOGGED_IN

    fun isLoggingIn(service: ImLoginService): Boolean = service.getLoginStatus() == FbIMLoginStatus.LOGGING_IN
}
