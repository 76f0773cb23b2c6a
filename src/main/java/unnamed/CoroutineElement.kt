/*
 * Coroutine context element, looked up by its companion Key, carrying a mutable enabled flag.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CoroutineElement : BaseContextElement(Key) {
    companion object Key : CoroutineContext.Key<CoroutineElement>

    var enabled = false
}
