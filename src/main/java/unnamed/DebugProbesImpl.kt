/*
 * Supplies app delegates with no user or config delegate and the default theme manager; register
 * installs this object as AppDelegates.instance.
 */
package unnamed

object DebugProbesImpl : AppDelegates() {

    override fun getUserDelegate(): UserDelegate? {
        return null
    }

    override fun getThemeManager(): ThemeManager {
        return DefaultThemeManager.getInstance()
    }

    override fun getConfigDelegate(): ConfigDelegate? {
        return null
    }

    fun register() {
        AppDelegates.instance = this
    }
}
