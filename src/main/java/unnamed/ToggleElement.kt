package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A switch that a coroutine carries in its context, under one key.
 */
interface ToggleElement : CoroutineContext.Element {
    val enabled: Boolean

    companion object Key : CoroutineContext.Key<ToggleElement>
}
