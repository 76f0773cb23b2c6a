/*
 * Exposes a readiness flag and the current PresenterState to callers.
 */
package unnamed

interface StateSource {
    val isReady: Boolean
    fun getState(): PresenterState
}
