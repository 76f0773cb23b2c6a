/*
 * A singleton ToggleElement under ToggleElement.Key whose enabled is always false.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object NoOpCoroutineContext : ToggleElement {

    override val key: CoroutineContext.Key<*>
        get() = KEY

    override val enabled: Boolean
        get() = FLAG

    private val FLAG = false

    private val KEY = ToggleElement.Key
}
