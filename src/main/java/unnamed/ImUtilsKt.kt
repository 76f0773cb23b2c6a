/*
 * Builds prefixed c2c and group ids from a string. It also runs an action only after
 * IMHelper.login succeeds, and otherwise passes on the error code and a message.
 */
package unnamed

fun String.toC2cId(): String = "c2c_$this"

fun String.toGroupId(): String = "group_$this"

fun loginAndRun(action: () -> Unit, errorCallback: (Int, String) -> Unit) {
    IMHelper.login(object : LoginCallback<Boolean> {
        override fun onSuccess(data: Boolean) {
            action()
        }

        override fun onError(code: Int, desc: String?) {
            errorCallback(code, "Login failed, reason: $desc")
        }
    })
}
