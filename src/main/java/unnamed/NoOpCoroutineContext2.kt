/*
 * A coroutine context element that is its own key and carries no data.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object NoOpCoroutineContext2 : CoroutineContext.Element, CoroutineContext.Key<NoOpCoroutineContext2> {
    override val key: CoroutineContext.Key<*> get() = this
}
