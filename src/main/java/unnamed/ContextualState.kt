/*
 * Thread state element that can rebuild its context with another element, and fork copies.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ContextualState<S: Any?> : ThreadStateElement<S> {

    fun withElement(overwritingElement: CoroutineContext.Element): CoroutineContext

    fun fork(): ContextualState<S>
}
