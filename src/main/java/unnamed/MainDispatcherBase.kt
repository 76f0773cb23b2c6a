/*
 * Gives main-thread coroutine dispatchers a readable toString. The registry's main dispatcher and
 * its immediate variant get fixed names, and any other instance falls back to its class name and
 * hex address.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class MainDispatcherBase : CoroutineDispatcher() {
    abstract val immediate: MainDispatcherBase

    val dispatcherName: String?
        get() {
            if (this === DispatcherRegistry.getMain()) {
                return "Dispatchers.Main"
            }
            var immediate: MainDispatcherBase? = null
            // A main dispatcher that throws UnsupportedOperationException for immediate is treated
            // as having none.
            try {
                immediate = DispatcherRegistry.getMain().immediate
            } catch (e: UnsupportedOperationException) {
            }
            if (immediate == null) {
                return null
            }
            return if (this === immediate) "Dispatchers.Main.immediate" else null
        }

    override fun toString(): String {
        return this.dispatcherName ?: getClassSimpleName(this) + '@' + getHexAddress(this)
    }
}
