/*
 * Context key that narrows elements to subtype E through safeCast.
 */
package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

internal abstract class AbstractCoroutineKey<B : Element, E : B>(
    baseKey: Key<B>,
    private val safeCast: (element: Element) -> E?
) : Key<E> {
    /**
     * Follows nested keys down to the first key that is not an AbstractCoroutineKey, so chained
     * keys share one root.
     */
    val topmostKey: Key<*> = if (baseKey is AbstractCoroutineKey<*, *>) baseKey.topmostKey else baseKey

    fun isKeyOf(key: Key<*>): Boolean = key === this || topmostKey === key

    fun tryCast(element: Element): E? = safeCast(element)
}
