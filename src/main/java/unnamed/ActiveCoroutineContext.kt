/*
 * Singleton context element under ActiveContextElement's key whose isActive always returns true.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ActiveCoroutineContext : ActiveContextElement {
    override fun isActive(): Boolean {
        return enabled
    }
    override val key: CoroutineContext.Key<*> = ActiveContextElement.key

    private val enabled = true
}
